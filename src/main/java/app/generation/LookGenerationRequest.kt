/*
 * Carries eight optional request values, all defaulting to null, so any subset can be sent; each
 * @SerialName fixes the snake_case key the field has when encoded or decoded.
 */
package app.generation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LookGenerationRequest(
    @SerialName("segmentation_preset_id")
    val segmentationPresetId: Int? = null,
    @SerialName("image_path")
    val imagePath: String? = null,
    @SerialName("looks_count")
    val looksCount: Int? = null,
    @SerialName("prompt")
    val prompt: String? = null,
    @SerialName("try_on_id")
    val tryOnId: String? = null,
    @SerialName("post_id")
    val postId: String? = null,
    @SerialName("context_id")
    val contextId: String? = null,
    @SerialName("negative_prompt")
    val negativePrompt: String? = null,
)
