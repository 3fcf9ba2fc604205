package Da

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.analytics.flush.AppUtils
import app.analytics.flush.launchGeneration
import app.generate.SegmentationPresetUiModel
import app.model2.CustomPrompt
import app.navigation4.NavigationHelper

/**
 * Remembered no-argument callbacks of three captured values (an R8 group). Kind 0: the custom prompt's Generate, which
 * hands the custom prompt (the field's text, the selected preset's id) to the generation as the other try-ons are
 * handed (AppUtils.launchGeneration: the photo source first).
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
            else -> throw IllegalStateException("no callback of kind $kind")
        }
    }
}
