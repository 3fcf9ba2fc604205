/*
 * Loads the purchase configuration and publishes the Google store ids of its subscription plans
 * and try-on bundle items into the wrapper's subscriptionProducts and bundleProducts flows.
 */
package app.billing

import logging.Logger

internal class QueryProductsLambda(private val client: BillingClientWrapper) : suspend () -> Unit {
    override suspend fun invoke() {
        Logger.tree.debug("queryAvailableProducts()")
        val configuration = client.configRepository.getPurchaseConfiguration(false)

        client.subscriptionProducts.value = configuration.subscriptions.zentenixPro.subscriptionPlans.map { it.googleStoreId }
        client.bundleProducts.value = configuration.inAppProducts.tryOnBundles.tryOnBundlesItems.map { it.googleStoreId }
    }
}
