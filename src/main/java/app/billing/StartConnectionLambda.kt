/*
 * Suspends the caller until Play Billing reports a connection result. It calls startConnection
 * with a state listener whose setup-finished and disconnected callbacks are passed to a
 * BillingResumeListener built around the continuation. When the client is already ready, the
 * continuation is first resumed with Unit if it is still active.
 */
package app.billing

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger
import app.billing.query.BillingResumeListener

internal class StartConnectionLambda(private val client: BillingClientWrapper) : suspend () -> Unit {
    override suspend fun invoke() {
        val logger = Logger.tree
        logger.debug("startConnection()")
        val billingClient = client.billingClient
        // The caller stays suspended until something resumes this continuation; cancelling the
        // caller ends the wait.
        suspendCancellableCoroutine<Any?> { continuation ->
            logger.debug("tryToConnect()")
            if (billingClient.isReady()) {
                // Resuming a continuation that is already completed throws IllegalStateException,
                // so it is resumed only while active.
                if (continuation.isActive) {
                    continuation.resume(Unit)
                } else {
                    logger.warn("safeResumeWithException(): call resumed, value - " + Unit)
                }
            }

            val listener = BillingResumeListener(continuation)
            // The Play Billing client binds its service and answers the listener: set up, or unavailable.
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) = listener.onBillingSetupFinished(result)

                override fun onBillingServiceDisconnected() = listener.onServiceDisconnected()
            })
        }
    }
}
