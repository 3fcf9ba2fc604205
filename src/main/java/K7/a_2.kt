package K7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui4.UiUtils
import runtime.ComposerUtils

/**
 * Restart lambdas of the app's composables with two captured arguments (an R8 group: [kind] picks the composable):
 * each calls its composable again with them. Kind 0: UiUtils.EmailLinkStatus.
 */
class a_2(val a: Any?, val b: Any?, val changed: Int, val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ComposerUtils.updateChangedFlags(changed or 1)
        when (kind) {
            0 -> UiUtils.EmailLinkStatus(a as MutableState<Any?>, b as C7.f_2, composer, flags)
            else -> throw IllegalStateException("no restart lambda of kind $kind")
        }
    }
}
