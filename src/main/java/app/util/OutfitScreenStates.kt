package app.util

import app.callbacks.OutfitScreenState
import app.callbacks.OutfitStatus
import app.items.SelectionState

/**
 * Puts the outfit library screen back to adding outfits, as after its selected looks are shared or
 * deleted: the selection mode ends (isProcessing), the selected looks are dropped and the select-all
 * toggle is back at its first value.
 */
fun setAddingOutfitState(state: OutfitScreenState) {
    state.status.value = OutfitStatus.ADDING_OUTFIT
    state.isProcessing.value = false
    state.chipTracker.clear()
    state.selectedChipState.value = SelectionState.ALL_IS_NOT_SELECTED
}
