/*
 * Pairs a nullable image offset with a nullable image id as value data.
 */
package app.categories3

data class ClickedImage(
    val imageOffset: Int?,
    val imageId: String?
)
