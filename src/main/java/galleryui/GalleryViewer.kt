package galleryui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.image.model.NetworkImage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import app.events.ScrollEvent
import app.gallery2.GalleryViewModel
import app.ui.dialog.ToggleAction
import coil.compose.AsyncImage

/**
 * The generation viewer (GenerationViewerDestination's screen), in its plainest form over
 * [GalleryViewModel]: the user's generated images, paged from [galleryStartPositionId] (null: the
 * newest), either as a grid (the gallery) or one by one in a pager. [galleryIsVisibleFirst] shows
 * the grid first; a tap on a grid image opens the pager at it, and back from the pager returns to
 * the grid when the grid came first, else leaves the screen (as app/gallery4's ToggleAction does).
 * [generationViewModel] is the generation's view model of app/gallery4's pager (left out); this
 * form does not use it.
 */
@Composable
fun GalleryViewer(
    galleryStartPositionId: String?,
    galleryIsVisibleFirst: Boolean,
    navigator: ScrollEvent,
    galleryViewModel: GalleryViewModel?,
    generationViewModel: ViewModel?
) {
    val viewModel = galleryViewModel ?: hiltViewModel<GalleryViewModel>()
    LaunchedEffect(viewModel, galleryStartPositionId) {
        viewModel.reload(galleryStartPositionId)
    }
    // reload's pager arrives in commands (its request line's result; the picker's generated tab),
    // not in items (the device's photos) or events (my photos).
    val pages = remember(viewModel) {
        viewModel.commands.mapNotNull { it as? Flow<PagingData<NetworkImage>> }.flatMapLatest { it }
    }
    val images = pages.collectAsLazyPagingItems()
    val isGallery = rememberSaveable { mutableStateOf(galleryIsVisibleFirst) }
    val startPage = rememberSaveable { mutableStateOf(0) }
    if (isGallery.value) {
        LazyVerticalGrid(columns = GridCells.Fixed(3), modifier = Modifier.fillMaxSize()) {
            items(images.itemCount) { index ->
                AsyncImage(
                    model = images[index]?.imagePath,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.aspectRatio(1f).clickable {
                        startPage.value = index
                        isGallery.value = false
                    },
                )
            }
        }
    } else {
        val onBack = remember(galleryIsVisibleFirst, navigator) {
            ToggleAction(galleryIsVisibleFirst, navigator, isGallery)
        }
        BackHandler(onBack = { onBack.invoke() })
        val pagerState = rememberPagerState(initialPage = startPage.value) { images.itemCount }
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            AsyncImage(
                model = images[page]?.imagePath,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
