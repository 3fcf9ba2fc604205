/*
 * Fetches product details from the Play billing client for the wrapper's configured subscription
 * IDs and then its one-time bundle IDs, storing each list in the matching flow.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import logging.Logger

class FetchProductsJob(
    private val billing: BillingClientWrapper,
) : suspend () -> Unit {
    override suspend fun invoke() {
        Logger.debug("getProductsFromGP()")
        val subscriptions = BillingUseCase.getProductsDetails(
            billingClient = billing.billingClient,
            productList = billing.subscriptionProducts.value,
            productType = BillingClient.ProductType.SUBS,
        )
        billing.subscriptionProductsFlow.value = subscriptions

        // Bundles are queried only after subscriptions are published, so collectors can briefly
        // see the new subscription list next to the previous bundle list.
        val bundleProducts = BillingUseCase.getProductsDetails(
            billingClient = billing.billingClient,
            productList = billing.bundleProducts.value,
            productType = BillingClient.ProductType.INAPP,
        )
        billing.bundleProductsFlow.value = bundleProducts
    }
}
