/*
 * Horizontal list entry: required topic and image, optional description and deeplink.
 */
package app.blocks

import app.image.model.Image

data class HorizontalItem(
    val topic: String,
    val description: String?,
    val deeplink: String?,
    val image: Image
)
