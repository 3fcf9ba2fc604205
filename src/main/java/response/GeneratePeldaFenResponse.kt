/*
 * Carries a single operation id.
 */
package response

import kotlinx.serialization.Serializable

@Serializable(with = GeneratePeldaFenResponseSerializer::class)
data class GeneratePeldaFenResponse(
    val operationId: String,
)
