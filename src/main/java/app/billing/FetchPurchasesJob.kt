package app.billing

import com.android.billingclient.api.BillingClient
import logging.Logger

class FetchPurchasesJob(
    private val billing: BillingClientWrapper,
) {
    suspend operator fun invoke() {
        Logger.debug("getPurchasesFromGP()")
        billing.purchasesFlow.value = PurchasesUseCase.getPurchases(
            billingClient = billing.billingClient,
            productType = BillingClient.ProductType.SUBS,
        )
        // In-app purchases go to purchaseHistoryFlow; purchasesFlow holds only subscriptions.
        billing.purchaseHistoryFlow.value = PurchasesUseCase.getPurchases(
            billingClient = billing.billingClient,
            productType = BillingClient.ProductType.INAPP,
        )
    }
}
