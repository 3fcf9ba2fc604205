package app.gallery

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.image.model.ImageWrapper

/** The image picker's grids show the chosen images as [ImageWrapper]s. */
typealias ImageItem = ImageWrapper

/**
 * The image picker's open preview: a long press on a grid image shows it enlarged over the grid
 * until it is tapped; [reset] closes it (on a tab change and on back).
 */
class ImagePickerState {
    var isPreviewOpen by mutableStateOf(false)

    fun reset() {
        isPreviewOpen = false
    }
}
