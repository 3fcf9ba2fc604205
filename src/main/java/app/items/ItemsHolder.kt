package app.items

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import looks.UserLooks

/**
 * The ids a grid's selection holds (the gallery of generated images): all the loaded items' ids
 * on select all, none on deselect, only the loaded ones kept when the items change.
 */
class ItemsHolder {
    private val ids = mutableStateListOf<String>()

    fun selectedIds(): SelectedItems = SelectedItems(ids)

    fun selectAll(images: UserLooks, selectionState: MutableState<SelectionState>, context: Context) {
        ids.clear()
        ids.addAll((0 until images.itemCount).mapNotNull { itemId(images.peek(it)) })
    }

    fun clearSelection(selectionState: MutableState<SelectionState>, context: Context) {
        ids.clear()
    }

    /** Drops the ids of items no longer loaded; with none left, the mode's "all selected" is dropped too. */
    fun retainAll(loaded: List<String>, selectionState: MutableState<SelectionState>) {
        ids.retainAll(loaded.toSet())
        if (ids.isEmpty() && selectionState.value == SelectionState.ALL_IS_SELECTED) selectionState.value = SelectionState.NOT_ALL_SELECTED
    }

    fun clear() {
        ids.clear()
    }

    companion object {
        /** An item's id: a generated image's (NetworkImage), a look's backend id. */
        fun itemId(item: Any?): String? = when (item) {
            is app.image.model.NetworkImage -> item.id
            is fashion.ui.model.UserLookUiModel -> item.lookBackendId
            else -> null
        }
    }
}
