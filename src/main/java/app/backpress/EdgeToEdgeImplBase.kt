/*
 * Open setup that passes a window's attributes to the base adjustment in WindowAttributesCompat.
 */
package app.backpress

import android.view.Window
import app.window.WindowAttributesCompat

open class EdgeToEdgeImplBase : EdgeToEdgeImpl() {

    public override fun setUp(window: Window) {
        WindowAttributesCompat.adjustForBase(window.attributes)
    }
}
