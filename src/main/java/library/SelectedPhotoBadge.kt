package library

import androidx.compose.runtime.Composable
import app.image.model.ImageWrapper
import app.util3.MediaHelpers

/**
 * A picker image's selection mark (MediaHelpers.GalleryImageItem): its place in the chosen images,
 * counted from 1, or the empty circle while it is not chosen.
 */
@Composable
fun SelectedPhotoBadge(selectedImages: List<ImageWrapper>, imageWrapper: ImageWrapper) {
    MediaHelpers.SelectionCountBadge(count = selectedImages.indexOf(imageWrapper) + 1)
}
