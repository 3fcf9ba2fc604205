// emoji2's EmojiEditTextHelper under a made-up name, as AppCompat's emoji edit-text helper keeps it: the holder of the per-view helper.
package emoji

import support.EditTextEmojiHelper

class EmojiTextHelper {
    var helper: EditTextEmojiHelper? = null
}
