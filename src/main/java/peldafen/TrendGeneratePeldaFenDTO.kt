/*
 * Immutable GeneratePeldaFen holding a required trendId plus nullable context fields.
 */
package peldafen

data class TrendGeneratePeldaFenDTO(
	val trendId: String,
	override val contextId: String?,
	override val continuationContainerId: String?,
) : GeneratePeldaFen
