package pager.state

import app.pager.scrollToPage

/**
 * The page is passed straight to scrollToPage without any bounds check here.
 */
class ScrollPagerToPage(private val owner: PagerItemsState, private val page: Int) {
    suspend operator fun invoke() {
        scrollToPage(owner.pagerState, page)
    }
}
