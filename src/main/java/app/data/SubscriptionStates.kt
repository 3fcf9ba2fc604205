package app.data

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The account screen's subscription block: the subscriptions the user holds on Google Play, as
 * their product details, whether the backend counts the user's subscription active, and the
 * terms' version of the client configuration.
 */
data class AccountSubscriptionState(
    val subscriptions: List<ProductDetails>,
    val isActive: Boolean,
    val tosVersion: Int,
)

/**
 * Puts the account's subscription state into [state]: each product of the user's Google Play
 * purchases that the subscription products hold, with the backend's flag and the terms' version.
 */
fun updateSubscriptionState(
    purchases: List<*>,
    products: Map<String, Any>,
    state: MutableStateFlow<Any?>,
    isActive: Boolean,
    tosVersion: Int,
) {
    val held = purchases.filterIsInstance<Purchase>()
        .flatMap { it.products }
        .mapNotNull { products[it] as? ProductDetails }
    state.value = AccountSubscriptionState(held, isActive, tosVersion)
}
