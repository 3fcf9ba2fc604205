/*
 * Describes the purchase configuration decoded with kotlinx.serialization: a payments flag, free
 * content, subscriptions and in-app products. Serialized keys are the snake_case SerialName
 * values, except subscriptions, which keeps its property name.
 */
package app.feature.serialization

import app.bundle2.InAppProducts
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import subscription.FreeSubscriptionContent
import subscription.Subscriptions

@Serializable
@SerialName(value = "com.example.fashion.core.repository.config.api.entity.common.purchase.PurchaseConfiguration")
data class PurchaseConfiguration(
    @SerialName(value = "google_payments_enabled") val googlePaymentsEnabled: Boolean,
    @SerialName(value = "free_content") val freeSubscriptionContent: FreeSubscriptionContent,
    val subscriptions: Subscriptions,
    @SerialName(value = "in_app_products") val inAppProducts: InAppProducts
)
