package F7

import E0.c0_2
import androidx.compose.runtime.Composer
import app.analytics.flush.SubscriptionList
import runtime.ComposerUtils
import app.events.TapEvent
import app.generation.viewmodel.GenerationViewModel
import app.image.model.ImageWrapper
import app.model2.ParcelItem
import app.signin.SignInViewModel
import app.ui4.UiUtils

/**
 * Restart lambdas of the app's composables (an R8 group: [kind] picks the composable, [a] to [e] are its
 * arguments): each calls its composable again with the captured arguments. Kind 10: ComposeHelpersKt.SubscriptionList;
 * kind 15: UiUtils.GenerationScreen.
 */
class a_2(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?, val changed: Int, val kind: Int) :
    Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ComposerUtils.updateChangedFlags(changed or 1)
        when (kind) {
            15 -> UiUtils.GenerationScreen(a as ImageWrapper, b as ParcelItem, c as TapEvent, d as SignInViewModel?, e as GenerationViewModel?, composer, flags)
            10 -> SubscriptionList(a as Q0.o_2?, b as U7.g_2, c as c0_2<Any?>, d as c0_2<Any?>, e as Function1<*, *>, composer, flags)
            else -> throw IllegalStateException("no restart lambda of kind $kind")
        }
    }
}
