/*
 * Holds a plan's title, subtitle and trial label, read and written by the custom
 * SubscriptionPlanInterfaceSerializer.
 */
package subscription

import kotlinx.serialization.Serializable

@Serializable(with = SubscriptionPlanInterfaceSerializer::class)
data class SubscriptionPlanInterface(
    val planSubtitle: String,
    val planTitle: String,
    val planTrialLabel: String,
)
