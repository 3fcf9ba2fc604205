/*
 * Has the same shape as GeneratedImageEntity: an id, an optional offset key and a network image.
 */
package app.image

data class MyPhotoEntity(
    val id: String,
    val offsetKey: String?,
    val image: NetworkImageEntity
)
