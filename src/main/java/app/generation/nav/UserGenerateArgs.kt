/*
 * Holds the segmentation screen's starting text and optional preset id, labelled NavArgs in
 * toString.
 */
package app.generation.nav

data class UserGenerateArgs(
    val defaultText: String,
    val defaultSegmentationPresetId: Int?
) {
    override fun toString() =
        "NavArgs(defaultText=$defaultText, defaultSegmentationPresetId=$defaultSegmentationPresetId)"
}
