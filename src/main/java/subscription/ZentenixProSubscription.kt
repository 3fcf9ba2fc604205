/*
 * Models the pro subscription entry: its id, an interface object and the list of plans offered
 * under it.
 */
package subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized keys are interface and plans rather than the Kotlin property names.
 */
@Serializable
@SerialName("com.zentenix.fashion.core.repository.config.api.entity.common.purchase.subscription.Subscriptions.ZentenixProSubscription")
data class ZentenixProSubscription(
    val id: String,
    @SerialName("interface")
    val subscriptionInterface: SubscriptionInterface,
    @SerialName("plans")
    val subscriptionPlans: List<SubscriptionPlan>,
)
