/*
 * Parcelable record of a text prompt. Every other field defaults to null, so only textPrompt must
 * be given.
 */
package app.model2

import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomPrompt(
    val textPrompt: String,
    val negativeTextPrompt: String? = null,
    val segmentationPresetId: Int? = null,
    val contextId: String? = null,
    val continuationContainerId: String? = null
) : ParcelItem {
    /**
     * toString uses the prefix Custom rather than the class name.
     */
    override fun toString(): String =
        "Custom(textPrompt=$textPrompt, negativeTextPrompt=$negativeTextPrompt, segmentationPresetId=$segmentationPresetId, contextId=$contextId, continuationContainerId=$continuationContainerId)"
}
