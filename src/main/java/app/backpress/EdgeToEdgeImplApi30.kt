/*
 * Overrides setUp to pass the window's attributes to the API 30 adjustment in
 * WindowAttributesCompat.
 */
package app.backpress

import android.view.Window
import app.window.WindowAttributesCompat

class EdgeToEdgeImplApi30 : EdgeToEdgeImplApi29() {

    public override fun setUp(window: Window) {
        WindowAttributesCompat.adjustForApi30(window.attributes)
    }
}
