/*
 * Keeps the values PromptScreen was last composed with, so the recomposition can compose the
 * custom prompt's screen again without its caller re-running.
 */
package Da

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.navigation.AppNavigator
import app.ui4.UiUtils
import kotlinx.collections.immutable.ImmutableList
import runtime.ComposerUtils

/** UiUtils.PromptScreen's restart lambda: it calls the screen again with its captured arguments. */
class c_2(
    val promptText: MutableState<Any?>, val focusRequester: FocusRequester, val keyboardController: SoftwareKeyboardController?,
    val currentChip: MutableState<Any?>, val chipList: ImmutableList<*>, val isEnabled: Boolean, val navigator: AppNavigator,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The Int the runtime passes in is ignored; the flags come from the captured changed instead.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // The arguments go back in the order they were captured, and bit 0 of changed is set
        // before updateChangedFlags handles it.
        UiUtils.PromptScreen(promptText, focusRequester, keyboardController, currentChip, chipList, isEnabled, navigator, composer,
            ComposerUtils.updateChangedFlags(changed or 1))
    }
}
