/*
 * Turns billing callbacks into the result of one suspended coroutine. The setup, disconnect and
 * purchase-query handlers each resume the shared continuation: with success for response code 0
 * (the billing library's OK), and with an IllegalStateException for any other code or a
 * disconnect. Every handler checks isActive before resuming, because a continuation can be resumed
 * only once. A later or cancelled call only logs a warning, so a disconnect arriving after a
 * successful setup changes nothing.
 */
package app.billing.query

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CancellableContinuation
import app.logging.Logger3

class BillingResumeListener(
    val continuation: CancellableContinuation<Any?>
) {

    fun onBillingSetupFinished(billingResult: BillingResult) {
        Logger3.log.debug("tryToConnect(): responseCode - ${billingResult.responseCode}")

        // Only code 0 counts as connected; any other code fails the wait and carries that code in
        // the exception message.
        if (billingResult.responseCode == 0) {
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(Unit))
            } else {
                Logger3.log.warn("safeResumeWithException(): call resumed, value - $Unit")
            }
        } else {
            val exception =
                IllegalStateException("tryToConnect(): failed to connect, responseCode - ${billingResult.responseCode}")
            if (continuation.isActive) {
                continuation.resumeWith(Result.failure(exception))
            } else {
                Logger3.log.warn("safeResumeWithException(): call resumed, exception - $exception")
            }
        }
    }

    fun onServiceDisconnected() {
        Logger3.log.info("tryToConnect(): Service disconnected")
        val exception = IllegalStateException("tryToConnect(): Service disconnected")
        if (continuation.isActive) {
            continuation.resumeWith(Result.failure(exception))
        } else {
            Logger3.log.warn("safeResumeWithException(): call resumed, exception - $exception")
        }
    }

    fun onQueryPurchasesFinished(
        billingResult: BillingResult,
        purchaseList: List<Purchase>
    ) {
        val continuation = this.continuation
        val responseCode = billingResult.responseCode

        if (responseCode == 0) {
            // Keeps only purchases in state 1 (purchased) and drops pending ones, so states [1, 2,
            // 1] yield two purchases, and an empty list resumes with an empty list.
            val value = purchaseList
                .filter { it.purchaseState == 1 }

            if (continuation.isActive) {
                continuation.resumeWith(Result.success(value))
            } else {
                Logger3.log.warn("safeResumeWithException(): call resumed, value - $value")
            }
            return
        }

        val message = "queryPurchases(): something wrong responseCode: $responseCode"

        Logger3.log.error(message)

        val exception = IllegalStateException(message)

        if (continuation.isActive) {
            continuation.resumeWith(Result.failure(exception))
        } else {
            Logger3.log.warn("safeResumeWithException(): call resumed, exception - $exception")
        }
    }

}
