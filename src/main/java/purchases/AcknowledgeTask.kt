package purchases

import app.billing.BillingClientWrapper
import app.flow2.UpdateWithNewPurchase
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.acknowledgePurchase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.logging.Logger3

/**
 * Acknowledges one purchase with Google Play, on the billing wrapper's scope, once it is purchased
 * (not pending) and not yet acknowledged; Play refunds a purchase left unacknowledged. An
 * acknowledged subscription is then stored on the backend (UpdateWithNewPurchase).
 */
internal class AcknowledgeTask(
    val purchase: Purchase,
    val wrapper: BillingClientWrapper,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED || purchase.isAcknowledged) return
        Logger3.tree.debug("acknowledgePurchase(): $purchase")
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        val result = wrapper.billingClient.acknowledgePurchase(params)
        Logger3.tree.debug("acknowledgePurchase(): ${result.responseCode} ${result.debugMessage}")
        // Once acknowledged, the subscription updater stores the purchase on the backend, as the
        // bundle updater does for a consumed bundle.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            val updater = wrapper.subscriptionUpdater
            updater.coroutineScope.launch { UpdateWithNewPurchase(updater, purchase).invoke() }
        }
    }
}
