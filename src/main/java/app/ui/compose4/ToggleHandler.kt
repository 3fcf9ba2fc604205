/*
 * Function object that toggles the selection of one item: invoke ignores its argument and calls
 * target with the item and the negated state value.
 */
package app.ui.compose4

import androidx.compose.runtime.State
import app.actions2.SelectImageFunction
import app.image.model.Image2
import app.image.model.NetworkImage

// lambdas for composables
internal class ToggleHandler(
    val target: SelectImageFunction,
    val item: Any?,
    val state: State<Boolean>,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (kind) {
            // kind 0 casts item to Image2 and any other kind casts it to NetworkImage, so an item
            // of the other type throws ClassCastException.
            0 -> target(item as Image2, !state.value)
            else -> target(item as NetworkImage, !state.value)
        }
    }
}
