package app.gallery

import app.image.model.ImageWrapper
import camera.CameraUnbindHandler

/** The image picker's grids show the chosen images as [ImageWrapper]s. */
typealias ImageItem = ImageWrapper

/**
 * The image picker's unbind handler, which its grids hand their camera tiles
 * (MediaHelpers.GalleryGrid -> UiHelpers.CameraPreview): the tile tells it when it lets its camera
 * go (its preview disabled, or before its click opens the camera screen), and the picker [reset]s
 * it on a tab change and on back. The tile's own controller unbinds itself when its preview is
 * disabled, and the camera screen unbinds every earlier binding before it binds (CameraBinder), so
 * the picker holds nothing more to release here.
 */
class ImagePickerState : CameraUnbindHandler {
    override fun unbind() {
    }

    fun reset() = unbind()
}
