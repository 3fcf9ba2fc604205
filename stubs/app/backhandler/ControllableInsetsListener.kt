// R8-outlined listener of androidx.core SoftwareKeyboardControllerCompat's hide (API 30) under a made-up name: records whether the IME insets are controllable.
package app.backhandler

import android.view.WindowInsets
import android.view.WindowInsetsController
import java.util.concurrent.atomic.AtomicBoolean

class ControllableInsetsListener(private val imeControllable: AtomicBoolean) : WindowInsetsController.OnControllableInsetsChangedListener {
    override fun onControllableInsetsChanged(controller: WindowInsetsController, typeMask: Int) {
        imeControllable.set(typeMask and WindowInsets.Type.ime() != 0)
    }
}
