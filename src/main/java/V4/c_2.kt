package V4

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.analytics.flush.InfoBanner

/**
 * The content of the kit's self-dismissing toast while it is visible (ComposeHelpersKt.
 * AutoDismissToast, written from that caller): the kit's info banner across the toast's width, on
 * [backgroundColor] with [text] (as app.options.AnimatedVisibilityBlock shows it, full width).
 */
class c_2(
    private val backgroundColor: Long,
    private val text: String,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        InfoBanner(0, backgroundColor, composer, Modifier.fillMaxWidth(), text)
    }
}
