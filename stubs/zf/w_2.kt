// An R8-merged class under its obfuscated name: its member b is the app's own camera view (written in
// app/camera/CameraScreenParts.kt as cameraView).
package zf

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object w_2 {
    /** The camera's view: (modifier, the camera's getter, -). */
    @JvmStatic
    fun b(modifier: Modifier, getCamera: Function0<*>, unused: Any?, composer: Composer, changed: Int) {
        app.camera.cameraView(modifier, getCamera, composer)
    }
}
