package J7

import androidx.compose.runtime.Composer
import app.analytics.flush.AuthenticationByLinkScreen
import runtime.ComposerUtils

/**
 * Restart lambdas of the app's composables with four captured arguments (an R8 group: [kind] picks the composable):
 * each calls its composable again with them. Kind 1: ComposeHelpersKt.AuthenticationByLinkScreen.
 */
class b_2(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val changed: Int, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ComposerUtils.updateChangedFlags(changed or 1)
        when (kind) {
            1 -> AuthenticationByLinkScreen(a as Q0.o_2?, b as C7.f_2, c as Function1<*, *>?, d as Function0<*>?, composer, flags)
            else -> throw IllegalStateException("no restart lambda of kind $kind")
        }
    }
}
