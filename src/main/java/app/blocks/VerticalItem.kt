/*
 * Vertical list entry: unlike HorizontalItem, the description is required, and the deeplink stays
 * optional.
 */
package app.blocks

import app.image.model.Image

data class VerticalItem(
    val topic: String,
    val description: String,
    val deeplink: String?,
    val image: Image
)
