package app.launch

import androidx.compose.foundation.pager.PagerState
import app.navigation2.BottomNavigationItem

internal class OutfitLibraryLoader(
    private val pagerState: PagerState
) {
    suspend fun load() {
        // The page index is the enum ordinal, so pager pages must follow the enum's declaration
        // order.
        pagerState.scrollToPage(BottomNavigationItem.OUTFIT_LIBRARY.ordinal)
    }
}
