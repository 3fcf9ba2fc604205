package app.gallery.grid

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.gallery.ImagePickerState
import app.gallery.model.ImagePickerConfig
import app.image.model.ImageSourceType
import app.image.model.ImageWrapper
import coil.compose.AsyncImage
import com.zentenix.fashion.R

/**
 * One tab of the image picker: a three-column grid of [lazyImages], after a camera tile when
 * [showCamera] (dimmed while the camera permission is not granted; a tap opens the camera). A tap on
 * an image chooses it or takes it back (the chosen ones show their order); a long press opens it
 * enlarged over the grid ([activeImage], one for all tabs) until it is tapped.
 *
 * Written new where ImagePickerScreenKt imports it (app.gallery.grid.ImageGrid): no file holds its
 * body; the parameters follow its restart lambda in another version (app/gallery/GalleryContent.java,
 * which R8 merged into MediaHelpers as GalleryContent).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImageGrid(
    modifier: Modifier,
    config: ImagePickerConfig,
    showCamera: Boolean,
    isCurrentPage: Boolean,
    activeImage: MutableState<ImageWrapper?>,
    cameraPermissionGranted: Boolean,
    lazyImages: LazyPagingItems<ImageWrapper>,
    sourceType: ImageSourceType,
    selectedImagesList: List<ImageWrapper>,
    imagePickerState: ImagePickerState,
    onImageClicked: (ImageWrapper) -> Unit,
    onCameraClicked: () -> Unit,
) {
    Box(modifier) {
        LazyVerticalGrid(columns = GridCells.Fixed(3), modifier = Modifier.fillMaxSize()) {
            if (showCamera) {
                item(key = "camera") {
                    Box(
                        Modifier.aspectRatio(1f).padding(1.dp).background(MaterialTheme.colorScheme.surfaceVariant).clickable(onClick = onCameraClicked),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(painterResource(R.drawable.ic_add_photo), null, Modifier.alpha(if (cameraPermissionGranted) 1f else 0.5f))
                    }
                }
            }
            items(lazyImages.itemCount) { index ->
                val image = lazyImages[index] ?: return@items
                val order = selectedImagesList.indexOf(image)
                Box(
                    Modifier.aspectRatio(1f).padding(1.dp)
                        .border(if (order >= 0) 3.dp else 0.dp, if (order >= 0) MaterialTheme.colorScheme.primary else Color.Transparent)
                        .combinedClickable(
                            onClick = { onImageClicked(image) },
                            onLongClick = {
                                activeImage.value = image
                                imagePickerState.isPreviewOpen = true
                            },
                        ),
                ) {
                    AsyncImage(model = image.model(), contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
                    if (order >= 0) {
                        Text("${order + 1}", Modifier.align(Alignment.TopEnd).background(MaterialTheme.colorScheme.primary).padding(horizontal = 6.dp), color = MaterialTheme.colorScheme.onPrimary)
                    }
                }
            }
        }
        val preview = activeImage.value
        if (isCurrentPage && imagePickerState.isPreviewOpen && preview != null) {
            Box(Modifier.fillMaxSize().background(Color.Black).clickable { imagePickerState.reset() }) {
                AsyncImage(model = preview.model(), contentDescription = null, contentScale = ContentScale.Fit, modifier = Modifier.fillMaxSize())
            }
        }
    }
}

/** What the image loader shows for a picker image: the gallery photo's Uri, else the image's path. */
private fun ImageWrapper.model(): Any? = imageGallery?.uri ?: imageGenerated?.imagePath ?: imageMyPhoto?.imagePath
