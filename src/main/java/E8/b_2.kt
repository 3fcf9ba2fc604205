package E8

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.analytics.flush.ClickableTextButton

/**
 * The restart lambda of the kit's text button (ComposeHelpersKt.ClickableTextButton, written from
 * its one caller there): composes the button again with the [modifier], [text], [textColor] and
 * [onClick] it was shown with, bit 0 of its [changed] flags forced.
 */
class b_2(
    private val modifier: Modifier?,
    private val text: String,
    private val textColor: Long,
    private val onClick: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        ClickableTextButton(modifier, text, textColor, onClick, composer, E0.d_2.X(changed or 1))
    }
}
