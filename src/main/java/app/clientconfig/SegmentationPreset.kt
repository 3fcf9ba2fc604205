/*
 * Serializable preset with an id and a title, both required when decoding.
 */
package app.clientconfig

import kotlinx.serialization.Serializable

@Serializable
data class SegmentationPreset(
    val id: Int,
    val title: String,
)
