/*
 * Bundles the outfit screen's shared state. The pager state, chip-row state and active chip come
 * from the caller, while the status, processing flag, chip tracker and selection state are created
 * here.
 */
package app.callbacks

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.chips.ChipsListState
import app.items.ItemCache
import app.items.SelectionState
import fashion.ui.model.CategoryUiModel
import fashion.ui.model.UserLookUiModel

class OutfitScreenState(
    val pagerState: PagerState,
    val chipsListState: ChipsListState,
    val activeChip: MutableState<CategoryUiModel?>
) {
    /**
     * Starts in ADDING_OUTFIT, the same value HandleOutfitState restores on success.
     */
    val status = mutableStateOf(OutfitStatus.ADDING_OUTFIT)

    val isProcessing = mutableStateOf(false)

    val chipTracker = ItemCache<UserLookUiModel>()

    val selectedChipState = mutableStateOf(SelectionState.ALL_IS_NOT_SELECTED)
}
