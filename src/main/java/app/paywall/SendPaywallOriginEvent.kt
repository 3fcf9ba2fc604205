/*
 * Tracks a successful-subscription-purchase flow event carrying the last saved paywall origin and
 * the given message.
 */
package app.paywall

import analytics.events.FlowEvent
import app.analytics.flush.awaitStringResult

internal suspend fun PaywallTracker.SendPaywallOriginEvent(message: String) {
    // The origin comes from the key IncrementOpenPaywallCount writes.
    val savedOrigin = dataStore.awaitStringResult("lastSavedOpenPaywallOriginKey")
    analytic.trackWithMap(FlowEvent.SUCCESSFULLY_PURCHASED_SUBSCRIPTION) {
        buildMap {
            put("orig", savedOrigin)
            put("msg", message)
        }
    }
}
