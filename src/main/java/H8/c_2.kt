package H8

import androidx.compose.runtime.Composer
import app.ui4.UiUtils
import runtime.ComposerUtils

/** The restart lambda of UiUtils.LooksPagerScreen: calls it again with the captured arguments. */
class c_2(
    private val tagId: String?, private val lookId: String?, private val tabIndex: Int, private val lookIndex: Int,
    private val navigator: vb.c_2, private val viewModel: v9.n_2?, private val recipient: com.ramcosta.composedestinations.result.ResultRecipient<*, *>, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        UiUtils.LooksPagerScreen(
            tagId, lookId, tabIndex, lookIndex, navigator, viewModel, recipient, composer,
            ComposerUtils.updateChangedFlags(changed or 1),
        )
    }
}
