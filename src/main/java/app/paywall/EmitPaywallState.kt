/*
 * Tracks a paywall-close UI event, choosing the fake-paywall event when remote config resolves
 * fake payments as on.
 */
package app.paywall

import analytics.events.UiEvent

internal suspend fun PaywallTracker.EmitPaywallState() {
    val isFakePayment = remoteConfig.resolveFakePayments()
    val closeEvent = if (isFakePayment) UiEvent.CLOSE_FAKE_PAYWALL else UiEvent.CLOSE_PAYWALL
    analytic.track(closeEvent)
}
