package app.paywall

import analytics.AnalyticsTracker
import app.util4.SharedHelper

/**
 * The paywall's origin tracker over this tracker's analytics, preferences and remote config (the
 * billing listener and the purchase updater report paywall outcomes through it).
 */
fun AnalyticsTracker.paywallOriginTracker(): PaywallTracker = PaywallTracker(this, SharedHelper(), dataStore, remoteConfig)
