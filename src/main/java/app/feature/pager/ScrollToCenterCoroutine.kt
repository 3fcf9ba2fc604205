/*
 * Jumps the lazy list straight to the pager's current page, with a centering offset when the
 * stored progress lies away from both ends, else with no offset.
 */
package app.feature.pager

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.goalScrollState(
    listState: MutableState<PagerProgress>,
    visibleCount: Int,
    screenWidth: Float,
    itemWidth: Float,
    collectionState: LazyListState,
    scrollState: PagerState,
    itemCountState: MutableState<Int>
) {
    val progress = listState.value
    val itemCount = itemCountState.value
    val half = visibleCount / 2
    // Center the current item unless it sits near either end of the list
    val centerFloat = if (half <= progress.position && progress.position < itemCount - half) -(screenWidth - itemWidth) / 2 else 0f
    collectionState.scrollToItem(scrollState.currentPage, centerFloat.toInt())
}
