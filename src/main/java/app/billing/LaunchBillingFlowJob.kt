/*
 * Shows the purchase screen for the given parameters on the given activity. If the client is not
 * ready and no initialization is already running, it first asks the wrapper to reconnect.
 */
package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import kotlinx.coroutines.CoroutineScope
import logging.Logger

class LaunchBillingFlowJob(
    private val billing: BillingClientWrapper,
    private val activity: Activity,
    private val params: BillingFlowParams,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!billing.billingClient.isReady) {
            Logger.warn("launchBillingFlow(): billing client is not ready yet to launch billing flow")
            if (!billing.initializing) {
                Logger.info("launchBillingFlow(): try to reconnect")
                billing.initialize()
            }
        }

        // This runs even when the client was not ready; the result's response code is only logged,
        // not returned.
        val billingResult = billing.billingClient.launchBillingFlow(activity, params)

        val message = "launchBillingFlow(): billing flow started with code - ${
            billingResult.responseCode
        }"
        Logger.info(message)
    }

}
