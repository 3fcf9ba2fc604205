/*
 * One styling tip with its author details, description, image and feedback state; the avatar may
 * be null.
 */
package fashion.ui.model

import app.image.model.Image2

data class StylingTipsUiModel(
    val id: String,
    val authorName: String,
    val authorNameTitle: String,
    val authorAvatar: Image2?,
    val description: String,
    val image: Image2,
    val newMarker: Boolean,
    val feedback: FeedbackStatus,
)
