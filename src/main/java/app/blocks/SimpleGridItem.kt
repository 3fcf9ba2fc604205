/*
 * Simple grid entry: required topic and image, optional description and deeplink.
 */
package app.blocks

import app.image.model.Image

data class SimpleGridItem(
    val deeplink: String?,
    val topic: String,
    val description: String?,
    val image: Image
)
