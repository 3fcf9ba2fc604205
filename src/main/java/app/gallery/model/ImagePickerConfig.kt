package app.gallery.model

import app.image.model.ImageSourceType

/**
 * How the image picker's content opens: the tab of [imageType] first (gallery, generated or my
 * photos), and a camera tile on the gallery and my-photos grids when [cameraEnabled]. The media
 * picker passes the default: the gallery tab, with the camera.
 */
data class ImagePickerConfig(
    val imageType: ImageSourceType = ImageSourceType.GALLERY,
    val cameraEnabled: Boolean = true,
)

/** The icon and title (resource ids) that a source's tab shows when it has no images. */
data class ImageTabState(val icon: Int, val title: Int)
