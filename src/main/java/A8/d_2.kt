package A8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.deeplink.GenerationStoreBuilder
import app.model2.ParcelItem
import app.tryon.FreeTryOnViewModel
import app.ui4.UiUtils
import runtime.ComposerUtils
import app.events.TapEvent
import app.image.model.ImageWrapper

/**
 * Restart lambdas of the app's composables (an R8 group: [kind] picks the composable, [a] to [c] are its
 * arguments): each calls its composable again with the captured arguments. Kind 2: UiUtils.GenerationOnboardingScreen;
 * kind 4: UiUtils.PromptInputField;
 * kind 26: UiUtils.GenerationPlaceholder.
 */
class d_2(val changed: Int, val kind: Int, val a: Any?, val b: Any?, val c: Any?) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ComposerUtils.updateChangedFlags(changed or 1)
        when (kind) {
            2 -> UiUtils.GenerationOnboardingScreen(a as ParcelItem, b as GenerationStoreBuilder, c as FreeTryOnViewModel?, composer, flags)
            26 -> UiUtils.GenerationPlaceholder(a as ImageWrapper, b as Function0<*>, c as TapEvent, composer, flags)
            4 -> UiUtils.PromptInputField(a as MutableState<Any?>, b as FocusRequester, c as SoftwareKeyboardController?, composer, flags)
            else -> throw IllegalStateException("no restart lambda of kind $kind")
        }
    }
}
