/*
 * Holds optional full-size and thumbnail image locations, a normalized rectangle and a background
 * color.
 */
package app.image

data class ImageEntity(
    val imageUrl: String?,
    val imageObjectPath: String?,
    val thumbnailImageUrl: String?,
    val thumbnailImageObjectPath: String?,
    val normalizedRectangle: ImageBounds?,
    val backgroundColor: String?
)
