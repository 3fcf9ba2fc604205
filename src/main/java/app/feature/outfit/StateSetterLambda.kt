/*
 * Writes an incoming value into one Compose state, using kind to choose how the value is cast or
 * wrapped. Text kinds build a TextFieldValue; the others store the value as it is. The state is
 * written unchecked, so a wrong input type fails only when called.
 */
package app.feature.outfit

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.bundles.BundlesScreenItemUiModel
import app.bundles.SubscriptionPlanUiModel
import androidx.compose.ui.text.AnnotatedString as TextAnnotation
import app.generate.SegmentationPresetUiModel

class StateSetterLambda(val box: MutableState<*>, val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        val state = box as MutableState<Any?>
        when (kind) {
            0 -> state.value = p1 as SegmentationPresetUiModel
            // Kinds 1 and 2 use the default selection, which puts the cursor at the start of the
            // text, unlike kind 4.
            1 -> state.value = TextFieldValue(p1 as String)
            2 -> state.value = TextFieldValue(p1 as String)
            // Only the focus flag is stored, not the FocusState itself.
            3 -> state.value = (p1 as FocusState).isFocused
            // Places the cursor at the end of the new text.
            4 -> state.value = TextFieldValue(p1 as String, TextRange((p1 as String).length))
            5 -> state.value = p1 as BundlesScreenItemUiModel
            6 -> state.value = p1 as SubscriptionPlanUiModel
            7 -> state.value = p1 as TextAnnotation
            8 -> state.value = p1 as TextFieldValue
            else -> state.value = p1 as SegmentationPresetUiModel
        }
    }

}
