package model

import app.image.model.Image

/** One image post of a trend as the trend info lists it: its first image and its author. */
data class TrendPostItem(
    val id: String,
    val image: Image,
    val ownerImage: Image?,
    val ownerName: String?,
)
