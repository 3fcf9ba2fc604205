/*
 * Holds an image count and a non-null image list, as a GeneratePeldaFen variant.
 */
package app.generate2

internal data class LoadingGeneratePeldaFen(
    val imageCount: Int,
    val images: List<Any?>
) : GeneratePeldaFen
