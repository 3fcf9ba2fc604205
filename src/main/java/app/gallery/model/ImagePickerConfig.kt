package app.gallery.model

import app.image.model.ImageSourceType

/**
 * How the image picker's content opens: the tab of [imageType] first (gallery, generated or my
 * photos), a camera tile on the gallery and my-photos grids when [cameraEnabled], and how many
 * images may be chosen ([maxSelectionCount]: past it a tap on another image does nothing). The
 * media picker passes the default: the gallery tab, with the camera, one image (as every picker
 * argument asks: ImagePickerArg.maxSelection).
 */
data class ImagePickerConfig(
    val imageType: ImageSourceType = ImageSourceType.GALLERY,
    val cameraEnabled: Boolean = true,
    val maxSelectionCount: Int = 1,
)

/** The icon and title (resource ids) that a source's tab shows when it has no images. */
data class ImageTabState(val icon: Int, val title: Int)
