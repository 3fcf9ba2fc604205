/*
 * Holds an image count, a non-null image list and a generation context string, as a
 * GeneratePeldaFen variant.
 */
package app.generate2

internal data class SuccessGeneratePeldaFen(
    val imageCount: Int,
    val images: List<Any?>,
    val generationContext: String
) : GeneratePeldaFen
