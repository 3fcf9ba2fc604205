/*
 * Each track call sends the paywall-showed-subscriptions navigation event with a
 * SubscriptionMapper built from the subscription items and 1.
 */
package app.quamevex

import analytics.AnalyticsTracker
import analytics.events.NavigationEvent
import app.ui.state.SubscriptionMapper
import collections.ItemList

class SubscriptionCollector(private val tracker: AnalyticsTracker, private val subscriptionItems: ItemList) {
    suspend fun track() {
        tracker.trackWithMap(NavigationEvent.PAYWALL_SHOWED_SUBSCRIPTIONS,
            SubscriptionMapper(subscriptionItems, 1))
    }
}
