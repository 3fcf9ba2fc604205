package app.purchases

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Subscription creation info dto */
@Serializable
data class SubscriptionCreateDataDTO(
    @SerialName("subscription_data")
    val subscriptionData: PurchaseBackendInfo
)
