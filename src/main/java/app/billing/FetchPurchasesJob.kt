/*
 * Refreshes purchase state by querying the billing client twice in sequence, first for
 * subscriptions and then for one-time products, and assigns each result to a flow on the shared
 * wrapper, replacing its previous value.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import logging.Logger

class FetchPurchasesJob(
    private val billing: BillingClientWrapper,
) : suspend () -> Unit {
    override suspend fun invoke() {
        Logger.debug("getPurchasesFromGP()")
        billing.purchasesFlow.value = PurchasesUseCase.getPurchases(
            billingClient = billing.billingClient,
            productType = BillingClient.ProductType.SUBS,
        )
        // In-app purchases go to historyFlow; purchasesFlow holds only subscriptions.
        billing.historyFlow.value = PurchasesUseCase.getPurchases(
            billingClient = billing.billingClient,
            productType = BillingClient.ProductType.INAPP,
        )
    }
}
