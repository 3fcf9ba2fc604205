/*
 * Holds an optional image path and image details under a required network image id.
 */
package app.image

data class NetworkImageEntity(
    val networkImageId: String,
    val imagePath: String?,
    val image: ImageEntity?
)
