/*
 * Tracks a subscription-purchase cancel UI event tagged with the last saved paywall origin under
 * the "origin" key.
 */
package app.paywall

import app.analytics.flush.awaitStringResult
import analytics.events.UiEvent

internal suspend fun PaywallTracker.TrackPaywallOrigin() {
    val savedOrigin = dataStore.awaitStringResult("lastSavedOpenPaywallOriginKey")
    analytic.trackWithMap(
        event = UiEvent.CANCEL_PURCHASED_SUBSCRIPTION,
        fillMap = { buildMap { put("origin", savedOrigin) } })
}
