/*
 * Routes preview and regular key events to optional callbacks, wrapping each native event first.
 * With no callback set, the event is reported as not handled.
 */
package app.ui4

import android.view.KeyEvent
import node.BaseNode

class KeyEventNode : BaseNode(), KeyEventHandler {

    var previewCallback: Function1<KeyEventWrapper, Boolean>? = null

    var keyCallback: Function1<KeyEventWrapper, Boolean>? = null

    override fun onPreviewKeyEvent(event: KeyEvent): Boolean {
        return previewCallback?.invoke(KeyEventWrapper(event)) ?: false
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        return keyCallback?.invoke(KeyEventWrapper(event)) ?: false
    }
}
