package navigation

import app.navigation.AppNavigator

/**
 * The paywall's navigator: a subscription limit opens the paywall, a bundle limit the bundles
 * purchase; the close button goes back.
 */
interface PaywallNavigator : AppNavigator {
    fun openPaywall()

    fun openBuyBundles()
}
