/*
 * Applies each PagerProgress to the list: it stores the value in listState, and while the position
 * lies far enough from both ends it scrolls the list by the change in target offset, screenWidth
 * times the offset fraction.
 */
package app.feature.pager

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ScrollOffsetCollector(
    private val listState: MutableState<PagerProgress>,
    private val visibleCount: Int,
    private val scrolled: Ref.FloatRef,
    private val lazyListState: LazyListState,
    private val screenWidth: Float,
    private val itemCountState: MutableState<Int>
) : FlowCollector<PagerProgress> {

    override suspend fun emit(value: PagerProgress) {
        listState.value = value
        val progress = listState.value
        val itemCount = itemCountState.value
        val half = visibleCount / 2
        // With visibleCount 5 and itemCount 10, half is 2, so positions 2 through 7 count as
        // centered.
        val centered = half <= progress.position && progress.position < itemCount - half
        if (!centered) {
            scrolled.element = 0f
        } else {
            // Reset the tracked offset while the pager is not scrolling
            if (!value.isScrollInProgress) {
                scrolled.element = 0f
            }
            val previous = scrolled.element
            // scrollBy returns the distance actually consumed, so the sum keeps scrolled accurate
            // even at an edge; screenWidth 400, offset 0.25 and previous 60 ask for 40.
            val consumed = lazyListState.scrollBy(screenWidth * value.offset - previous)
            scrolled.element = consumed + previous
        }
    }
}
