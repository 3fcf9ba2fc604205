/*
 * A content lambda for an animated visibility block that ignores its scope and change flags and
 * draws EmojiRow with null and zero.
 */
package app.ui5

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import app.analytics.flush.EmojiRow

object AnimatedVisibilityContent : (AnimatedVisibilityScope, Composer?, Int) -> Unit {
    override fun invoke(animeVisible: AnimatedVisibilityScope, composer: Composer?, changed: Int) {
        EmojiRow(null, composer, 0)
    }
}
