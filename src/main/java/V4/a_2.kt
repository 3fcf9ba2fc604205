package V4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.analytics.flush.AutoDismissToast

/**
 * The restart lambda of the kit's self-dismissing toast (ComposeHelpersKt.AutoDismissToast,
 * written from its one caller there): composes the toast again with the arguments it was shown
 * with, bit 0 of its [changed] flags forced.
 */
class a_2(
    private val visible: Boolean,
    private val modifier: Modifier?,
    private val backgroundColor: Long,
    private val text: String,
    private val durationMillis: Long,
    private val onDismiss: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        AutoDismissToast(visible, modifier, backgroundColor, text, durationMillis, onDismiss, composer, E0.d_2.X(changed or 1))
    }
}
