/*
 * Moves the owner's pager straight to a fixed page without animation.
 */
package pager.state


class ScrollPagerToPage(private val owner: PagerItemsState, private val page: Int) {
    suspend operator fun invoke() {
        owner.pagerState.scrollToPage(page)
    }
}
