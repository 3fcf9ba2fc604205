/*
 * Syncs the chip row to the pager. When the current page differs from the active chip's index, it
 * scrolls the chip list to that page and then makes that page's item the active chip, while
 * callback runs in its own coroutine.
 */
package app.callbacks

import app.chips.ItemList
import fashion.ui.model.CategoryUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ObservePagerSelection(
    val chipList: ItemList,
    private val state: OutfitScreenState,
    private val callback: suspend () -> Unit,
) {

    fun observe(scope: CoroutineScope) {
        val chip = state.activeChip.value
        val indexSelectedChip = chipList.indexOf(chip)

        val currentPageIndex = state.pagerState.currentPage
        val currentPage = chipList.getOrNull(currentPageIndex)

        // A page past chipList's end gives null and nothing runs. For example, with the active
        // chip at 2 and the pager on page 3, chipList[3] becomes active.
        if (indexSelectedChip != currentPageIndex && currentPage != null) {
            scope.launch {
                state.chipsListState.animateScrollToItem(
                    index = currentPageIndex,
                    scrollOffset = 0,
                )
                state.activeChip.value = currentPage as CategoryUiModel
            }
            scope.launch { callback() }
        }
    }
}
