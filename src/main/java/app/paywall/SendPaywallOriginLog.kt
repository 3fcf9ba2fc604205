/*
 * Tracks a fake-subscription app event with the saved paywall origin, stored by
 * IncrementOpenPaywallCount, under the "origin" key.
 */
package app.paywall

import analytics.events.AppEvent
import app.analytics.flush.awaitStringResult

internal suspend fun PaywallTracker.SendPaywallOriginLog() {
    val savedOrigin = dataStore.awaitStringResult("lastSavedOpenPaywallOriginKey")
    analytic.trackWithMap(event = AppEvent.USE_FAKE_SUBSCRIPTION) { buildMap { put("origin", savedOrigin) } }
}
