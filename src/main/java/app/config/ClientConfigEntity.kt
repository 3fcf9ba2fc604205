/*
 * Groups one client configuration snapshot (banner, segmentation and try-on lists, terms version
 * and purchase settings) into an immutable value with generated equality and copy.
 */
package app.config

import app.clientconfig.CustomPromptBanner
import app.feature.serialization.PurchaseConfiguration
import app.clientconfig.SegmentationPreset as SegmentationPresetEntity
import app.tryon.model.TryOnItem as TryOnEntity
import app.tryon.model.TryOnTab as TryOnTabEntity

data class ClientConfigEntity(
    val id: Int,
    val etag: String?,
    val customPromptBanner: CustomPromptBanner,
    val segmentationPresets: List<SegmentationPresetEntity>,
    val tryOns: List<TryOnEntity>,
    val tryOnTabs: List<TryOnTabEntity>,
    val tosVersion: Int,
    val purchaseConfiguration: PurchaseConfiguration,
)
