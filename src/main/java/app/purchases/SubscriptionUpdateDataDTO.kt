package app.purchases

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Subscription update info dto */
@Serializable
data class SubscriptionUpdateDataDTO(
    @SerialName("is_subscription_active")
    val isSubscriptionActive: Boolean,
    @SerialName("subscription_data")
    val subscriptionData: PurchaseBackendInfo
)
