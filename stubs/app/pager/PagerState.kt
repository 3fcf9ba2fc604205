// Made-up names of androidx.compose.foundation.pager.PagerState and its scrollToPage.
package app.pager

import androidx.compose.foundation.pager.PagerState

typealias ItemPagerState = PagerState

/** Scrolls [state] to [page] at once. */
suspend fun scrollToPage(state: PagerState, page: Int) = state.scrollToPage(page)
