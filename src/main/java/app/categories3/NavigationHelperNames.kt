package app.categories3

import analytics.AnalyticsTracker
import app.navdeps.NavigatorDeps
import app.navigation4.NavigationHelper
import navigation.DestinationSaver

// Written from their one caller, ActionInvoker's second kind (the calendar onboarding's opener):
// the navigator's analytics, its deps under the name the caller reads them by, and the saver's
// mark of a passed destination.

/** The analytics tracker the navigator reports through. */
internal fun NavigationHelper.eventTracker(): AnalyticsTracker = navigatorDeps.analytic

/** The navigator's deps (the nav host fills them in), which hold the destination saver. */
internal val NavigationHelper.navigationState: NavigatorDeps get() = navigatorDeps

/** Marks the destination [key] as passed (DestinationSaver.setDestination). */
internal fun DestinationSaver.save(key: String) = setDestination(key)
