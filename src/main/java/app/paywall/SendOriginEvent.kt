/*
 * Tracks a failed-subscription-purchase UI event tagged with the last saved paywall origin, the
 * billing error reason value and a message.
 */
package app.paywall

import analytics.events.BillingErrorReason
import analytics.events.UiEvent
import app.analytics.flush.awaitStringResult

internal suspend fun PaywallTracker.SendOriginEvent(errorReason: BillingErrorReason, message: String) {
    // Reads the origin that IncrementOpenPaywallCount writes under this same key.
    val savedOrigin = dataStore.awaitStringResult("lastSavedOpenPaywallOriginKey")
    analytic.trackWithMap(UiEvent.FAILED_PURCHASED_SUBSCRIPTION) {
        buildMap {
            put("orig", savedOrigin)
            put("error", errorReason.value)
            put("msg", message)
        }
    }
}
