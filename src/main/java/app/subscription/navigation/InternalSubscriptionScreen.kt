package app.subscription.navigation

import app.navigation4.NavigationHelper

/**
 * The paywall screen's navigator (route pay_wall_screen), which its destination requires; the
 * paywall moves through the base navigator's calls.
 */
class InternalSubscriptionScreen : NavigationHelper()
