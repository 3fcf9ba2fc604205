/*
 * Reads the pager's current page, logs it, turns it into a navigation event and tracks that event.
 */
package app.launch

import analytics.AnalyticsTracker
import androidx.compose.foundation.pager.PagerState
import analytics.events.NavigationEvent
import app.navigation2.BottomNavigationItem
import app.logging.Logger3

internal class TabChangeAnalytics(
    private val tabSelector: AnalyticsTracker,
    private val pagerState: PagerState
) {
    suspend fun send() {
        val index = pagerState.currentPage
        Logger3.shared.log("sendChangeTabAnalytics(): index - $index")
        // Page 1 gives the try-on event and the outfit-library ordinal its own event; any other
        // page throws IllegalStateException, so nothing is tracked.
        val event = when (index) {
            1 -> NavigationEvent.OPEN_TRY_ON_TAB
            BottomNavigationItem.OUTFIT_LIBRARY.ordinal -> NavigationEvent.OPEN_OUTFIT_LIBRARY
            else -> error("No such index")
        }
        tabSelector.track(event)
    }
}
