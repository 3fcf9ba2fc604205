// R8-merged view runnable under a made-up name; kind 1 (the one the code makes) is androidx.core SoftwareKeyboardControllerCompat's show: asks the input method to show the keyboard for the view.
package app.bridge

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class ViewRunnable(private val view: View, val kind: Int) : Runnable {
    override fun run() {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, 0)
    }
}
