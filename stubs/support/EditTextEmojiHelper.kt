// emoji2's per-view emoji helper of an EditText under a made-up name: making it sets up the real EmojiEditTextHelper, which watches the view's text and replaces emoji in it.
package support

import android.widget.EditText
import androidx.emoji2.viewsintegration.EmojiEditTextHelper

class EditTextEmojiHelper(editText: EditText) {
    val helper = EmojiEditTextHelper(editText, false)
}
