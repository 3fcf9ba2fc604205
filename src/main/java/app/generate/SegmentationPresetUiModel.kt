/*
 * Holds text together with an id that may be null.
 */
package app.generate

data class SegmentationPresetUiModel(val id: Int?, val text: String)
