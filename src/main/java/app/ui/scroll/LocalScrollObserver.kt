package app.ui.scroll

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.staticCompositionLocalOf

/** Tells whether a grid is scrolled past a threshold: beyond its first item, or that far into it. */
class ScrollObserver {
    fun isScrolledPast(gridState: LazyGridState, thresholdPx: Float): Boolean =
        gridState.firstVisibleItemIndex > 0 || gridState.firstVisibleItemScrollOffset > thresholdPx
}

val LocalScrollObserver = staticCompositionLocalOf { ScrollObserver() }
