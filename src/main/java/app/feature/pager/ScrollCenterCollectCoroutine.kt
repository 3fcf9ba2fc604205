/*
 * Keeps a lazy list of indicators scrolling in step with a pager. Invoking it builds a flow that
 * restarts for each current page and emits PagerProgress values combining that page, its offset
 * fraction and whether a scroll is under way. The flow is shared eagerly in the given scope, and
 * every value goes to a ScrollOffsetCollector.
 */
package app.feature.pager

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlin.jvm.internal.Ref

class ScrollCenterCollectCoroutine(
    private val pagerState: PagerState,
    private val listState: MutableState<PagerProgress>,
    private val visibleCount: Int,
    private val lazyListState: LazyListState,
    private val itemWidth: Float,
    private val itemCountState: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // One FloatRef is handed to the collector and outlives each emission, so it can hold the
        // list distance already scrolled across calls.
        val scrolled = Ref.FloatRef()
        // Page, then its offset fraction, then the scrolling flag
        val progressFlow = snapshotFlow { pagerState.currentPage }
            .transformLatest<Int, Any?> { applyScrollEffect(0, it, pagerState) }
            .transformLatest<Any?, Any?> { applyScrollEffect(1, it, pagerState) }
        // Eagerly starts the upstream at once with a replay of 10 values; collecting a SharedFlow
        // never completes, so invoke suspends until scope is cancelled.
        val shared = progressFlow
            .onCompletion { }
            .shareIn(scope, SharingStarted.Eagerly, 10)
        @Suppress("UNCHECKED_CAST")
        (shared as SharedFlow<PagerProgress>).collect(
            ScrollOffsetCollector(listState, visibleCount, scrolled, lazyListState, itemWidth, itemCountState)
        )
    }
}
