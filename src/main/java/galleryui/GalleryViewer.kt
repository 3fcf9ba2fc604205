package galleryui

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.R
import app.categories3.ImageGalleryScreen
import app.deleting.DeletingFailed
import app.deleting.DeletingInProgress
import app.events.ScrollEvent
import app.gallery2.ExportSelectedLambda
import app.gallery2.GalleryViewModel
import app.gallery2.ListLoader
import app.gallery4.ImageScreen
import app.generation.viewmodel.GenerationViewModel
import app.image.model.NetworkImage
import app.navigation4.NavigationHelper
import app.sharing.SharingInProgress
import app.ui.dialog.ToggleAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * The generation viewer (GenerationViewerDestination's screen, the route's hand-off, which no file
 * holds) over [GalleryViewModel]: the user's generated images, paged from [galleryStartPositionId]
 * (null: the newest), either as the first commit's gallery grid (app/categories3's
 * ImageGalleryScreen: selection from the top bar's select icon or a long press, select all, share,
 * delete after its confirm) or one by one in the first commit's pager (app/gallery4's ImageScreen,
 * over [generationViewModel], null: Hilt's; its Save saves the image shown). [galleryIsVisibleFirst]
 * shows the grid first; a tap on a grid image opens the pager at it (the pager starts at its first
 * item, so its line is reloaded from the image before the one tapped, and from the start again
 * back on the grid), and back from the pager returns to the grid when the grid came first, else
 * leaves the screen (app/gallery4's ToggleAction); back from the grid leaves it. The grid's share
 * and delete take the loaded images with the selected ids: the share loader (ExportSelectedLambda,
 * watermarked for a user without a subscription) and the delete (ListLoader), each on the view
 * model's scope, the grid covered while they run (SharingInProgress, DeletingInProgress; a failed
 * delete shows the grid's error banner).
 */
@Composable
fun GalleryViewer(
    galleryStartPositionId: String?,
    galleryIsVisibleFirst: Boolean,
    navigator: ScrollEvent,
    galleryViewModel: GalleryViewModel?,
    generationViewModel: GenerationViewModel?
) {
    val viewModel = galleryViewModel ?: hiltViewModel<GalleryViewModel>()
    val isGallery = rememberSaveable { mutableStateOf(galleryIsVisibleFirst) }
    // The key the pager's line starts after: the route's start id, or the image before the one tapped in the grid.
    val pagerStart = rememberSaveable { mutableStateOf(galleryStartPositionId) }
    LaunchedEffect(viewModel, isGallery.value, pagerStart.value) {
        viewModel.reload(if (isGallery.value) galleryStartPositionId else pagerStart.value)
    }
    // reload's pager arrives in commands (its request line's result; the picker's generated tab),
    // not in items (the device's photos) or events (my photos).
    val pages = remember(viewModel) {
        viewModel.commands.mapNotNull { it as? Flow<PagingData<NetworkImage>> }.flatMapLatest { it }
    }
    val images = pages.collectAsLazyPagingItems()
    if (isGallery.value) {
        val gridState = rememberLazyGridState()
        val deleting = remember { mutableStateOf<Any?>(null) }
        val sharing = remember { mutableStateOf<Any?>(null) }
        // The screen hands on ids; the view model's share and delete take the loaded images with those ids.
        val picked = { ids: List<String> -> images.itemSnapshotList.items.filter { it.id in ids } }
        ImageGalleryScreen(
            stringResource(R.string.generations_gallery_title),
            images,
            gridState,
            deleting,
            sharing,
            { index ->
                pagerStart.value = if (index == 0) galleryStartPositionId else images.peek(index - 1)?.id
                isGallery.value = false
            },
            { ids ->
                val chosen = picked(ids)
                viewModel.viewModelScope.launch {
                    sharing.value = SharingInProgress
                    try {
                        ExportSelectedLambda(viewModel, chosen).run()
                    } finally {
                        sharing.value = null
                    }
                }
            },
            { ids ->
                val chosen = picked(ids)
                viewModel.viewModelScope.launch {
                    deleting.value = DeletingInProgress
                    deleting.value = try {
                        ListLoader(viewModel, chosen).invoke(this)
                        null
                    } catch (e: Exception) {
                        DeletingFailed
                    }
                }
            },
            { deleting.value = null },
            { (navigator as NavigationHelper).popBackStack() },
        )
    } else {
        val onBack = remember(galleryIsVisibleFirst, navigator) {
            ToggleAction(galleryIsVisibleFirst, navigator, isGallery)
        }
        ImageScreen(generationViewModel ?: hiltViewModel<GenerationViewModel>(), navigator, images) { onBack.invoke() }
    }
}
