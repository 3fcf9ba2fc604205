package galleryui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.ContentScale
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.image.model.NetworkImage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import app.events.ScrollEvent
import app.gallery2.GalleryViewModel
import app.gallery4.ImageScreen
import app.generation.viewmodel.GenerationViewModel
import app.R
import app.ui.dialog.ToggleAction
import ui.scroll.fling.FunctionDispatcher
import coil.compose.AsyncImage

/**
 * The generation viewer (GenerationViewerDestination's screen), in its plainest form over
 * [GalleryViewModel]: the user's generated images, paged from [galleryStartPositionId] (null: the
 * newest), either as a grid (the gallery) or one by one in the first commit's pager
 * (app/gallery4's ImageScreen, over [generationViewModel], null: Hilt's; its Save saves the image
 * shown). [galleryIsVisibleFirst] shows the grid first; a tap on a grid image opens the pager at
 * it (the pager starts at its first item, as in the first commit, so its line is reloaded from the
 * image before the one tapped, and from the start again back on the grid), and back from the pager
 * returns to the grid when the grid came first, else leaves the screen (app/gallery4's
 * ToggleAction). The grid's delete is the first commit's (app/gallery4's gallery screen): a
 * long press selects images (back clears the selection), Delete asks to confirm, and the selected
 * images go to the view model's deleteGeneratedPhotos (FunctionDispatcher kind 20, ListLoader).
 * Share hands the selected images to the view model's share (FunctionDispatcher kind 19,
 * ExportSelectedLambda: the share loader, watermarked for a user without a subscription).
 */
@OptIn(ExperimentalFoundationApi::class)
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
        val selected = remember { mutableStateListOf<NetworkImage>() }
        val confirmDelete = remember { mutableStateOf(false) }
        val deleteGeneratedPhotos = remember(viewModel) {
            FunctionDispatcher(1, viewModel, GalleryViewModel::class.java, "deleteGeneratedPhotos", "deleteGeneratedPhotos(Ljava/util/List;)V", 0, 20)
        }
        // The gallery's export of the selected images (ImageGalleryContent's galleryViewModel::share).
        val share = remember(viewModel) {
            FunctionDispatcher(1, viewModel, GalleryViewModel::class.java, "share", "share(Ljava/util/List;)V", 0, 19)
        }
        BackHandler(selected.isNotEmpty()) { selected.clear() }
        Box(Modifier.fillMaxSize()) {
            LazyVerticalGrid(columns = GridCells.Fixed(3), modifier = Modifier.fillMaxSize()) {
                items(images.itemCount) { index ->
                    val image = images[index]
                    val toggle = { if (image != null && !selected.remove(image)) selected.add(image) }
                    AsyncImage(
                        model = image?.imagePath,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.aspectRatio(1f)
                            .border(if (image in selected) 3.dp else 0.dp, Color.White)
                            .combinedClickable(onLongClick = { toggle() }) {
                                if (selected.isNotEmpty()) {
                                    toggle()
                                } else {
                                    pagerStart.value = if (index == 0) galleryStartPositionId else images.peek(index - 1)?.id
                                    isGallery.value = false
                                }
                            },
                    )
                }
            }
            if (selected.isNotEmpty()) {
                Row(Modifier.fillMaxWidth().align(Alignment.BottomCenter), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.images_selected_count, selected.size), Modifier.weight(1f))
                    IconButton(onClick = { share.invoke(selected.toList()); selected.clear() }) {
                        Icon(Icons.Default.Share, contentDescription = stringResource(R.string.share))
                    }
                    IconButton(onClick = { confirmDelete.value = true }) {
                        Icon(Icons.Default.Delete, contentDescription = stringResource(R.string.delete_generations_confirm))
                    }
                }
            }
        }
        if (confirmDelete.value) {
            AlertDialog(
                onDismissRequest = { confirmDelete.value = false },
                title = { Text(stringResource(R.string.delete_generations_title)) },
                confirmButton = {
                    TextButton(onClick = {
                        confirmDelete.value = false
                        deleteGeneratedPhotos.invoke(selected.toList())
                        selected.clear()
                    }) { Text(stringResource(R.string.delete_generations_confirm)) }
                },
                dismissButton = {
                    TextButton(onClick = { confirmDelete.value = false }) { Text(stringResource(R.string.cancel)) }
                },
            )
        }
    } else {
        val onBack = remember(galleryIsVisibleFirst, navigator) {
            ToggleAction(galleryIsVisibleFirst, navigator, isGallery)
        }
        ImageScreen(generationViewModel ?: hiltViewModel<GenerationViewModel>(), navigator, images) { onBack.invoke() }
    }
}
