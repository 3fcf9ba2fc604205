package c5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.error.ErrorUiState
import app.events.TapEvent
import app.ui4.UiUtils
import runtime.ComposerUtils

/**
 * Restart lambdas of the app's composables with six captured arguments and their defaults (an R8 group: [kind]
 * picks the composable). Kind 1: UiUtils.GenerationScreenContent (the generation's error). The group's kind 0, the
 * error layout AppUtils.ErrorContent, stands with this kind in the left-out composables/ComposeActionLambda.java.
 */
class a_2(
    val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?, val f: Any?, val changed: Int, val defaults: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ComposerUtils.updateChangedFlags(changed or 1)
        when (kind) {
            1 -> UiUtils.GenerationScreenContent(
                a as E0.c0_2<Any?>?, b as ErrorUiState, c as TapEvent, d as Function0<*>, e as Function0<*>, f as Function0<*>,
                composer, flags, defaults,
            )
            else -> throw IllegalStateException("no restart lambda of kind $kind")
        }
    }
}
