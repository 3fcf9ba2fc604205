/*
 * Immutable GeneratePeldaFen holding a required postId plus nullable context fields.
 */
package peldafen

data class PostGeneratePeldaFenDTO(
	val postId: String,
	override val contextId: String?,
	override val continuationContainerId: String?,
) : GeneratePeldaFen
