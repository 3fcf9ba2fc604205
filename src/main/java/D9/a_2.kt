@file:Suppress("ClassName")

package D9

import androidx.compose.runtime.Composer
import runtime.ComposerUtils

/**
 * The restart lambda of the app's two-callback pages: the recomposition calls the page of [kind]
 * again with its captured arguments and the changed flags, bit 0 set. Kind 1 is the support e-mail
 * page (app.bootstrap.AppUtilsKt.EmailSupportContent); no other kind is made in the build.
 */
class a_2(
    val modifier: Q0.o_2?,
    val first: () -> Unit,
    val second: () -> Unit,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            1 -> app.bootstrap.EmailSupportContent(modifier, first, second, composer, ComposerUtils.updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("restart kind $kind")
        }
    }
}
