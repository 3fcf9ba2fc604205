/*
 * When the selection is ALL_IS_SELECTED, appends every page of the current span to the holder's
 * items and refreshes the holder; otherwise it does nothing.
 */
package app.categories3

import androidx.compose.runtime.State
import app.categories2.ItemsHolder
import app.flow7.PageSpan
import app.items.SelectionState

internal class SelectAllItemsAction(
    private val selectionState: State<SelectionState>,
    private val itemsHolder: ItemsHolder,
    private val itemsState: State<PageSpan>,
) {
    suspend operator fun invoke() {
        if (selectionState.value == SelectionState.ALL_IS_SELECTED) {
            itemsHolder.items.addAll(itemsState.value.pages)
            itemsHolder.refresh()
        }
    }
}
