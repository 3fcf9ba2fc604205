/*
 * Serializable client configuration read from snake_case keys: the prompt banner, segmentation
 * presets, try-on items and tabs, a terms version and purchase settings. No field has a default,
 * so kotlinx.serialization needs every key when decoding.
 */
package app.clientconfig

import app.feature.serialization.PurchaseConfiguration
import app.tryon.model.TryOnItem
import app.tryon.model.TryOnTab
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClientConfiguration(
    @SerialName("custom_prompt_banner")
    val customPromptBanner: CustomPromptBanner,
    @SerialName("segmentation_presets")
    val segmentationPresets: List<SegmentationPreset>,
    @SerialName("try_ons")
    val tryOns: List<TryOnItem>,
    @SerialName("try_on_tabs")
    val tryOnTabs: List<TryOnTab>,
    @SerialName("tos_pp_version")
    val tosVersion: Int,
    @SerialName("purchases")
    val purchaseConfiguration: PurchaseConfiguration
)
