package V4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.analytics.flush.InfoBanner

/**
 * The restart lambda of the kit's info banner (ComposeHelpersKt.InfoBanner, written from its one
 * caller there): composes the banner again with the [modifier], [backgroundColor] and [text] it
 * was shown with, bit 0 of its [changed] flags forced.
 */
class b_2(
    private val modifier: Modifier?,
    private val backgroundColor: Long,
    private val text: String,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        InfoBanner(E0.d_2.X(changed or 1), backgroundColor, composer, modifier, text)
    }
}
