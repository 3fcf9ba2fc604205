/*
 * Turns a picker result into an image added to the current selection through the host.
 */
package app.gallery.flow

import android.net.Uri
import app.image.model.ImageGallery
import app.image.model.ImagePickerArg
import app.image.model.ImageWrapper
import app.events.ImageGenerationScreen
import app.dialog.DialogHost
import app.ui.common.ImageListState
import app.ui.common.ResultOutcome
import app.ui.common.ResultOutcomeCancelled
import app.ui.common.SuccessResult

class ImageSelectionHandler(
    private val host: ImageGenerationScreen,
    private val selectedImages: ImageListState,
    private val args: ImagePickerArg,
    private val resultNavigator: DialogHost,
    private val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            // In mode 0 the argument is a nullable Uri. A null does nothing; otherwise the Uri is
            // wrapped with every other gallery field null.
            0 -> (p1 as Uri?)?.let { uri ->
                ImageWrapper(imageGallery = ImageGallery(uri, null, null, null, null)).let {
                    // A picked Uri is added only when no selected image isSameImage as it. With an
                    // empty selection it is always added.
                    if (selectedImages.isEmpty() || selectedImages.all { image -> image.isSameImage(other = it).not() }) {
                        host.addImage(it, selectedImages, args, resultNavigator)
                    }
                }
            }
            else -> when (val result = p1 as ResultOutcome<*>) {
                is SuccessResult<*> -> result.value.let { CurrentImage ->
                    host.addImage(CurrentImage as ImageWrapper, selectedImages, args, resultNavigator)
                }
                is ResultOutcomeCancelled -> {}
            }
        }
        // In the other mode, a success result is cast to ImageWrapper and added with no duplicate
        // check, a cancelled result is ignored, and Unit is returned in every case.
        return Unit
    }
}
