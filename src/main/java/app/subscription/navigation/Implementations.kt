package app.subscription.navigation

import app.navigation.AppNavigator
import app.navigation4.NavigationHelper

/**
 * The bundles screen's navigator (route bundles_screen), which its destination requires: the
 * bundles content takes it as its AppNavigator (its support links and its close after a purchase).
 */
class Implementations : NavigationHelper(), AppNavigator
