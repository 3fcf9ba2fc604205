package util

import app.navigation4.NavigationHelper
import app.screens.SubscriptionScreen

/**
 * Where a signed-in user over the generation limit goes instead of the try-on (generationLimitCheck):
 * the limit dialog (subscription_dialog, SubscriptionScreen) built with its default argument
 * (bundles on offer), with the default navigate options. The dialog's Get more opens the bundles
 * screen, or the paywall when only the subscription is on offer; the limit itself stays.
 */
fun NavigationHelper.navigateToDefault() {
    NavigationHelper.navigate(this, getNavController(), SubscriptionScreen(), null, 14)
}
