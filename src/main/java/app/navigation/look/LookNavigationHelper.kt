package app.navigation.look

import analytics.AnalyticsTracker
import app.navigation4.NavigationHelper
import app.screens.navigation.OutfitFullViewDestinationImpl

/**
 * The outfit full view's navigator under the name that ActionDispatcher kind 7 (the full view's
 * share, tracked as OPEN_SHARE_SHEET_FROM_FULL_VIEW) casts it to.
 */
typealias LookNavigationHelper = OutfitFullViewDestinationImpl

/** The navigator's analytics, as kind 7 reads it. */
val NavigationHelper.analytic: AnalyticsTracker get() = getAnalytic()
