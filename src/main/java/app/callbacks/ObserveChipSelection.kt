/*
 * Aligns the pager with the active chip by finding that chip's index in chipList. It then scrolls
 * the pager there and runs onChipSelected, each in its own coroutine.
 */
package app.callbacks

import app.chips.ItemList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ObserveChipSelection(
    private val chipList: ItemList,
    private val outfitState: OutfitScreenState,
    private val onChipSelected: suspend () -> Unit,
) {

    fun observe(scope: CoroutineScope) {
        val chip = outfitState.activeChip.value
        val index = chipList.indexOf(chip)

        // A chip absent from chipList (index -1) starts neither coroutine.
        if (index != -1) {
            scope.launch { outfitState.pagerState.scrollToPage(index) }
            scope.launch { onChipSelected() }
        }
    }
}
