package subscription

import kotlinx.serialization.Serializable

/**
 * What the client configuration gives a user without a subscription: the number of try-on
 * registration tokens ("try_on_registration_tokens").
 */
@Serializable(with = FreeSubscriptionContentSerializer::class)
data class FreeSubscriptionContent(
    val tryOnRegistrationTokens: Int,
)
