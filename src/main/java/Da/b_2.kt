package Da

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.analytics.flush.AppUtils
import app.analytics.flush.launchGeneration
import app.generate.SegmentationPresetUiModel
import app.model2.CustomPrompt
import app.navigation4.NavigationHelper
import androidx.lifecycle.viewModelScope
import app.generation.viewmodel.GenerationViewModel
import app.signin.SignInViewModel
import app.signin.authAndExecute
import kotlinx.coroutines.launch

/**
 * Remembered no-argument callbacks of three captured values (an R8 group). Kind 0: the custom prompt's Generate, which
 * hands the custom prompt (the field's text, the selected preset's id) to the generation as the other try-ons are
 * handed (AppUtils.launchGeneration: the photo source first). Kind 19: the generation error's action (the sign-in
 * view model's provider, the generation view model's, the screen's back).
 */
class b_2(val a: Any?, val b: Any?, val c: Any?, val kind: Int) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val text = ((a as MutableState<Any?>).value as TextFieldValue).text
                val preset = (b as MutableState<Any?>).value as SegmentationPresetUiModel?
                AppUtils.launchGeneration(c as NavigationHelper, CustomPrompt(text, segmentationPresetId = preset?.id))
            }
            19 -> {
                // The generation error's action: the user signs in (the sign-in sheet, authAndExecute), then the
                // generation runs again; a sign-in that fails or is closed goes back.
                val signIn = (a as Function0<*>).invoke() as SignInViewModel
                val generation = (b as Function0<*>).invoke() as GenerationViewModel
                signIn.viewModelScope.launch {
                    authAndExecute(this, signIn, { signedIn ->
                        val request = generation.request
                        if (signedIn && request != null) generation.startGeneration(request, false) else (c as Function0<*>).invoke()
                    }, true)
                }
            }
            else -> throw IllegalStateException("no callback of kind $kind")
        }
    }
}
