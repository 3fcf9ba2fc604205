package app.subscription.navigation

import android.support.v4.media.session.a_2
import app.navigation4.NavigationHelper
import navigation.PaywallNavigator

/**
 * The subscription dialog's navigator (route subscription_dialog), which its destination hands to
 * the paywall content: a subscription limit opens the paywall screen, a bundle limit the bundles
 * screen (ScreenVariant's routes), and close goes back.
 */
class DestinationDelegates : NavigationHelper(), PaywallNavigator {
    override fun openPaywall() {
        getNavController().navigateInRoot(a_2.e("pay_wall_screen"))
    }

    override fun openBuyBundles() {
        getNavController().navigateInRoot(a_2.e("bundles_screen"))
    }
}
