package profile

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The purchase state of the user's profile as the backend reports it, kept as JSON in the Room
 * `profile` table's purchaseInfo column: whether the user has a subscription, that
 * subscription's state, and the free quota (absent from the answer: no quota).
 */
@Serializable
data class PurchaseInfo(
    @SerialName("has_subscription")
    val hasSubscription: Boolean,
    val subscription: SubscriptionState,
    val permissions: Permissions = Permissions(),
)

/** A subscription's state: whether it is active, and when it renews next (null when unknown). */
@Serializable
data class SubscriptionState(
    @SerialName("subscription_active")
    val isActive: Boolean,
    @SerialName("update_time")
    val updateTime: Instant? = null,
)
