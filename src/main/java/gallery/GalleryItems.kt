package gallery

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.Icon
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.paging.compose.LazyPagingItems
import app.image.model.ImageWrapper
import app.theme2.LocalAppColors
import app.ui.helpers.UiHelpers
import app.util3.MediaHelpers
import camera.CameraUnbindHandler
import com.zentenix.fashion.R
import media.GalleryType
import pickerconfig.PickerConfiguration
import theme.AppColorPalette

/**
 * The picker grid's cells (MediaHelpers.GalleryGrid), which no file held: first, when
 * [cameraEnabled], the camera tile, a live preview (UiHelpers.CameraPreview) while both
 * [cameraPermissionGranted] and [cameraPreviewActive] hold (the picker hands the page's being shown
 * and the camera permission), else its last frame, that opens the camera; then one tile a loaded
 * image (MediaHelpers.GalleryImageItem), chosen or taken back by a tap. [selectedPhotoList] is the
 * grid's copy of the chosen images, which the tiles number; [onPhotoSelected] hears each tapped image.
 */
fun LazyGridScope.galleryItems(
    cameraEnabled: Boolean,
    lazyImages: LazyPagingItems<*>,
    onCameraClicked: () -> Unit,
    cameraPermissionGranted: Boolean,
    cameraPreviewActive: Boolean,
    cameraLastBitmap: MutableState<Bitmap?>,
    cameraUnbindHandler: CameraUnbindHandler,
    selectedPhotoList: SnapshotStateList<ImageWrapper>,
    configuration: PickerConfiguration,
    galleryType: GalleryType,
    onPhotoSelected: (ImageWrapper) -> Unit,
) {
    if (cameraEnabled) {
        item(key = "camera", contentType = "camera") {
            Box(
                Modifier.aspectRatio(1f).background((LocalAppColors.current as AppColorPalette).surface),
                contentAlignment = Alignment.Center,
            ) {
                UiHelpers.CameraPreview(
                    modifier = Modifier.fillMaxSize(),
                    enabled = cameraPermissionGranted && cameraPreviewActive,
                    cameraLastBitmap = cameraLastBitmap,
                    cameraUnbindHandler = cameraUnbindHandler,
                    onClick = onCameraClicked,
                )
                Icon(painterResource(R.drawable.ic_add_photo), null, tint = (LocalAppColors.current as AppColorPalette).onContent)
            }
        }
    }
    items(lazyImages.itemCount, contentType = { galleryType }) { index ->
        val image = lazyImages[index] as ImageWrapper? ?: return@items
        MediaHelpers.GalleryImageItem(
            Modifier.aspectRatio(1f),
            image in selectedPhotoList,
            image,
            selectedPhotoList,
            configuration,
        ) { photo, chosen ->
            if (chosen) selectedPhotoList.add(photo) else selectedPhotoList.remove(photo)
            onPhotoSelected(photo)
        }
    }
}
