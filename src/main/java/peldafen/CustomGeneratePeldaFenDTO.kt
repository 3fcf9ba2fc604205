/*
 * Immutable GeneratePeldaFen holding prompt, negativePrompt and segmentationPresetId, all
 * nullable.
 */
package peldafen

data class CustomGeneratePeldaFenDTO(
	val prompt: String?,
	val negativePrompt: String?,
	val segmentationPresetId: Int?,
	override val contextId: String?,
	override val continuationContainerId: String?,
) : GeneratePeldaFen
