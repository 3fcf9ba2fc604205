package billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The Play Billing wrapper as the feature view models see it: the store's product details, the
 * user's purchases and purchase history, and the subscription configuration. Only what the store
 * reports counts as purchased: with no store reachable the purchase flows stay empty.
 */
interface BillingWrapper {
    /** Product details by product id, once the store has answered. */
    val productDetailsFlow: StateFlow<Map<String, ProductDetails>>

    val purchaseHistoryState: MutableStateFlow<List<PurchaseHistoryRecord>>

    /** The user's active purchases by purchase kind, each with what is cached for it. */
    val userPurchases: Flow<Map<*, *>>

    /** What is cached for every purchase the store reports. */
    val allPurchaseHistory: Flow<List<*>>

    /** The subscription product ids in use (remote config, else the built-in ones). */
    val subscriptionConfigState: StateFlow<*>

    /** Receives the purchases the store reports after a billing flow. */
    val purchaseListener: PurchasesUpdatedListener
}
