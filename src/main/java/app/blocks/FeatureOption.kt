/*
 * Block for one entry: a required image; an optional deeplink, two titles and a description; plus
 * type name and tab id.
 */
package app.blocks

import app.image.model.Image

data class FeatureOption(
    override val showAllDeeplink: String?,
    val blockTypeName: String,
    val tabId: Int,
    val deeplink: String?,
    val primaryTitle: String?,
    val secondaryTitle: String?,
    val description: String?,
    val image: Image
) : Block
