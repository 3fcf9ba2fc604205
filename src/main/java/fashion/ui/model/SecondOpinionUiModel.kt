/*
 * Text, author details and status for a second-opinion entry; the avatar and status may be null.
 */
package fashion.ui.model

import app.image.model.Image2

data class SecondOpinionUiModel(
    val title: String,
    val text: String,
    val authorName: String,
    val authorNameTitle: String,
    val authorAvatar: Image2?,
    val status: TipsStatus?,
    val newMarker: Boolean,
)
