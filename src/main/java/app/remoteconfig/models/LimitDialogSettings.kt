/*
 * Carries the limit dialog's title and description and whether the dialog leads to the paywall,
 * with a separate title and description for the custom generation limit.
 */
package app.remoteconfig.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All five fields are nullable with no defaults, so readers must handle null.
 */
@Serializable
public data class LimitDialogSettings(
    @SerialName("is_limit_dialog_to_paywall_navigation_enabled")
    val isLimitDialogToPaywallNavigationEnabled: Boolean?,
    @SerialName("limit_dialog_title")
    val limitDialogTitle: String?,
    @SerialName("limit_dialog_description")
    val limitDialogDescription: String?,
    @SerialName("custom_generation_limit_dialog_title")
    val customGenerationLimitDialogTitle: String?,
    @SerialName("custom_generation_limit_dialog_description")
    val customGenerationLimitDialogDescription: String?,
)
