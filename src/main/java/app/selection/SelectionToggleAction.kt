package app.selection

import android.content.Context
import app.categories2.vibrate
import app.items.SelectionState

/**
 * The select-all button's tap (the share sheet's lambda, kind 2): a short vibration, then
 * [onDeselectAll] when everything is selected, else [onSelectAll] (the choice DeferredAction
 * kind 25 makes on the same state). [kind] is the merged lambda's kind; this is its one.
 */
class SelectionToggleAction(
    private val state: SelectionState,
    private val onDeselectAll: () -> Unit,
    private val context: Context,
    private val onSelectAll: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        context.vibrate()
        if (state == SelectionState.ALL_IS_SELECTED) onDeselectAll() else onSelectAll()
    }
}
