/*
 * Bumps a stored paywall-open counter, tracks the open event with the new count and the mode
 * label, then saves the count and saves the mode label as the last paywall origin.
 */
package app.paywall

import analytics.events.FlowEvent
import analytics.events.TryOnMode
import app.analytics.flush.awaitIntegerResult
import app.analytics.flush.awaitUnitResult

internal suspend fun PaywallTracker.IncrementOpenPaywallCount(tryOnMode: TryOnMode) {
    // A missing stored count counts as 0, so the first open reports n = 1.
    val currentCount = dataStore.awaitIntegerResult("openPaywallCountKey") ?: 0
    val newCount = currentCount.plus(1)
    val isFakePayment = remoteConfig.resolveFakePayments()
    val event = if (isFakePayment) FlowEvent.OPEN_FAKE_PAYWALL else FlowEvent.OPEN_PAYWALL
    analytic.trackWithMap(event) {
        buildMap {
            put("n", newCount.toString())
            put("mode", tryOnMode.label)
        }
    }
    // Saving the count and origin after tracking means the next call reads this count, e.g. 1 then
    // 2.
    dataStore.awaitUnitResult("openPaywallCountKey", newCount)
    dataStore.awaitUnitResult("lastSavedOpenPaywallOriginKey", tryOnMode.label)
}
