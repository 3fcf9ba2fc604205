/*
 * Holds one plan's store id, id and display texts, read and written by the custom
 * SubscriptionPlanSerializer.
 */
package subscription

import kotlinx.serialization.Serializable

@Serializable(with = SubscriptionPlanSerializer::class)
data class SubscriptionPlan(
    val googleStoreId: String,
    val id: String,
    val subscriptionPlanInterface: SubscriptionPlanInterface,
)
