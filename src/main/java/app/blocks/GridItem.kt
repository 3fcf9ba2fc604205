/*
 * One grid cell: a required image and an optional deeplink.
 */
package app.blocks

import app.image.model.Image

data class GridItem(
    val image: Image,
    val deeplink: String?
)
