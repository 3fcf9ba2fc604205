package model

import app.image.model.Image2

/** A trend's details as the trend info shows them: its image, two subtitles and its images. */
data class TrendDetail(
    val image: Image2,
    val subtitle: String,
    val secondSubtitle: String,
    val images: List<Image2>,
)
