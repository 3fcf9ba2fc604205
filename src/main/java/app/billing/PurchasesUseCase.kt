package app.billing

import app.billing.query.BillingResumeListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.suspendCancellableCoroutine

/** The purchases query of the billing start. */
object PurchasesUseCase {
    /**
     * The user's purchases of one [productType] that Google Play holds, as BillingResumeListener
     * answers them: the purchased ones (not pending) on OK, else a failure with the response code.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getPurchases(billingClient: BillingClient, productType: String): List<Purchase> =
        suspendCancellableCoroutine<Any?> { continuation ->
            val listener = BillingResumeListener(continuation)
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(productType).build(),
            ) { result, purchases -> listener.onQueryPurchasesFinished(result, purchases) }
        } as List<Purchase>
}
