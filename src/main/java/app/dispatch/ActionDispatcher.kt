package app.dispatch

import analytics.AnalyticsTracker
import androidx.compose.runtime.MutableIntState
import app.events.TryOnNavigator

/**
 * The catalogue's one-argument callbacks over a try-on tab's grid, told apart by [kind]. Kind 2
 * is a block's "See all" (the grid's onShowAllClick, AnimatedTrendsContent, over the tabs and the
 * chosen tab's position): its argument, the
 * block's show-all deep link, goes to the try-on navigator's deep link handling. Another kind
 * throws IllegalArgumentException, as nothing in the build makes one.
 */
class ActionDispatcher(
    private val items: List<*>,
    private val selectedTab: MutableIntState,
    private val itemTracker: AnalyticsTracker,
    private val trendNavigator: TryOnNavigator,
    private val kind: Int,
) : kotlin.jvm.functions.Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            2 -> trendNavigator.handleDeeplink(arg as String)
            else -> throw IllegalArgumentException("ActionDispatcher kind $kind is not written")
        }
    }
}
