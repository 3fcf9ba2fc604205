package photopicker

import androidx.compose.runtime.MutableState
import app.image.model.ImageWrapper
import pickerconfig.PickerConfiguration

/**
 * A tap on a picker image (MediaHelpers.GalleryImageItem): a chosen image is taken back; another is
 * chosen while fewer than [configuration]'s maxSelectionCount are chosen, else the tap does nothing
 * (its selection badge is hidden then). [onSelectedPhoto] hears the image and whether it is now chosen.
 */
fun togglePhotoSelection(
    configuration: PickerConfiguration,
    selectedImages: List<ImageWrapper>,
    selected: MutableState<Boolean>,
    onSelectedPhoto: (ImageWrapper, Boolean) -> Unit,
    imageWrapper: ImageWrapper,
) {
    if (selected.value) {
        selected.value = false
        onSelectedPhoto(imageWrapper, false)
    } else if (selectedImages.size < configuration.maxSelectionCount) {
        selected.value = true
        onSelectedPhoto(imageWrapper, true)
    }
}
