/*
 * Holds an image count and an image list that may be null, as a GeneratePeldaFen variant.
 */
package app.generate2

internal data class CancelGeneratePeldaFen(
    val imageCount: Int,
    val images: List<Any?>?
) : GeneratePeldaFen
