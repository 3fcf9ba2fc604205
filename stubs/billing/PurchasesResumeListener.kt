// Stand-in for billing-ktx's internal listener behind queryPurchasesAsync: resumes the waiting caller with a PurchasesResult (c = onQueryPurchasesResponse).
package billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting caller only while it is still active; c answers the same way.
 */
class PurchasesResumeListener(private val continuation: CancellableContinuation<Any?>) : PurchasesResponseListener {

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        if (continuation.isActive) continuation.resume(PurchasesResult(billingResult, purchases))
    }

    fun c(billingResult: BillingResult, purchases: List<Purchase>) = onQueryPurchasesResponse(billingResult, purchases)
}
