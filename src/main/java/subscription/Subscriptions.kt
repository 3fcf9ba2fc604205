package subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if the zentenix_pro key is absent, since there is no default.
 */
@Serializable
@SerialName("com.zentenix.fashion.core.repository.config.api.entity.common.purchase.subscription.Subscriptions")
data class Subscriptions(
    @SerialName("zentenix_pro")
    val zentenixPro: ZentenixProSubscription,
)
