/*
 * Pairs an identifier and optional paging offset key with a network image.
 */
package app.image

data class GeneratedImageEntity(
    val id: String,
    val offsetKey: String?,
    val image: NetworkImageEntity
)
