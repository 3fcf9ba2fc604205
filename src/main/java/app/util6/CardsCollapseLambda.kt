/*
 * Suspending invoke for a holder of ScreenLayoutState: it calls f(0, 0) on the footer list state
 * first, then passes the vertical swipe state and CardsState.CARDS_COLLAPSED to U2_2.b.
 */
package app.util6

import B0.U2_2
import B0.b
import p0.f
import app.screen2.CardsState
import app.screen2.ScreenLayoutState

suspend operator fun CardsCollapseLambda.invoke() {
    val listState = layoutState.footerListState
    listState.f(0, 0)
    val swipeState = layoutState.verticalSwipeState
    U2_2.b(swipeState, CardsState.CARDS_COLLAPSED)
}

class CardsCollapseLambda(val layoutState: ScreenLayoutState) {
}
