// emoji2's EmojiKeyListener (package-private in the library) under a made-up name: a key down goes to EmojiCompat first, so an emoji is deleted whole; everything else hands on to the wrapped listener.
package keys

import android.text.Editable
import android.text.method.KeyListener
import android.view.KeyEvent
import android.view.View
import androidx.emoji2.text.EmojiCompat

class EmojiKeyListener(private val keyListener: KeyListener) : KeyListener {
    override fun getInputType(): Int = keyListener.inputType

    override fun onKeyDown(view: View?, text: Editable?, keyCode: Int, event: KeyEvent?): Boolean =
        EmojiCompat.handleOnKeyDown(text!!, keyCode, event!!) || keyListener.onKeyDown(view, text, keyCode, event)

    override fun onKeyUp(view: View?, text: Editable?, keyCode: Int, event: KeyEvent?): Boolean =
        keyListener.onKeyUp(view, text, keyCode, event)

    override fun onKeyOther(view: View?, text: Editable?, event: KeyEvent?): Boolean =
        keyListener.onKeyOther(view, text, event)

    override fun clearMetaKeyState(view: View?, content: Editable?, states: Int) {
        keyListener.clearMetaKeyState(view, content, states)
    }
}
