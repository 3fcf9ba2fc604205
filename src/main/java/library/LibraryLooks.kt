package library

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.calendar.entity.LookStatus
import app.content.ContentState
import app.image.model.Image
import app.image.model.toImageRequest
import app.imagesource.ImageSource
import app.imagesource.LocalImageSource
import app.imagesource.RemoteImageSource
import app.library.toggle
import app.main.NewLookStep
import app.navigation.AppNavigator
import app.ui.screens.PagingStateSupplier
import app.util3.MediaHelpers
import coil.compose.AsyncImage
import com.zentenix.fashion.R
import fashion.ui.model.OutfitLibraryTabUiModel
import fashion.ui.model.UserLookUiModel
import looks.LooksController
import toolbar.ToolbarBehavior

/**
 * The load state of a library tab's looks, which MediaHelpers.LibraryTabScreen lays its screen out by: the first
 * commit's PagingStateSupplier kind 0 (loading while the looks are (re)loaded, empty once loaded with none).
 */
fun libraryScreenState(looks: LazyPagingItems<*>): ContentState = PagingStateSupplier(looks, 0)() as ContentState

/** The grid scrolls once it holds looks. */
fun isGridScrollEnabled(gridState: LazyGridState, looks: LazyPagingItems<*>): Boolean = looks.itemCount > 0

/** A library tab's looks: the looks grid (MediaHelpers.UserLooksGrid) over the whole tab. */
@Composable
fun LibraryLooksContent(
    toolbarBehavior: ToolbarBehavior,
    gridState: LazyGridState,
    section: OutfitLibraryTabUiModel,
    controller: LooksController,
    navigator: AppNavigator,
    looks: LazyPagingItems<*>,
    retryUploading: (Any?) -> Unit,
) {
    MediaHelpers.UserLooksGrid(Modifier.fillMaxSize(), controller, toolbarBehavior, navigator, gridState, looks, retryUploading)
}

/** A look still being created: its mood, then its categories (NewLookStep). */
private fun UserLookUiModel?.inCreation() = this != null &&
    (uploadState == LookStatus.LOCAL_LAZY_CREATION_CHOOSE_MOOD || uploadState == LookStatus.LOCAL_LAZY_CREATION_CHOOSE_CATEGORY)

/**
 * The grid's looks, each in a cell of [itemModifier]: its photo and date; a tap opens its full view,
 * or in the selection mode selects it (a check shows it); a look whose creation failed offers its
 * retry ([retryUploading]). A look still being created takes the whole line, with its next step under it.
 */
fun LazyGridScope.userLookItems(
    navigator: AppNavigator,
    looks: LazyPagingItems<*>,
    itemModifier: Modifier,
    controller: LooksController,
    retryUploading: (Any?) -> Unit,
) {
    items(
        looks.itemCount,
        key = { index -> (looks.peek(index) as UserLookUiModel?)?.lookLocalId ?: "placeholder-$index" },
        span = { index -> if ((looks.peek(index) as UserLookUiModel?).inCreation()) GridItemSpan(maxLineSpan) else GridItemSpan(1) },
    ) { index ->
        val look = looks[index] as UserLookUiModel? ?: return@items
        val screenState = controller.screenState
        val selecting = screenState.isProcessing.value
        val onClick = { if (selecting) screenState.toggle(look) else controller.open(look, index) }
        if (look.inCreation()) {
            Column(Modifier.fillMaxWidth()) {
                Row(Modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
                    LookImage(look, Modifier.size(96.dp))
                    LookDate(look)
                }
                NewLookStep(look, controller.viewModel, controller.categories)
            }
        } else {
            Box(itemModifier.clickable(onClick = onClick)) {
                LookImage(look, Modifier.fillMaxSize())
                Column(Modifier.align(Alignment.BottomStart)) {
                    if (look.uploadState == LookStatus.ERROR_ON_STORAGE || look.uploadState == LookStatus.ERROR_ON_BACKEND) {
                        TextButton(onClick = { retryUploading(look) }) { Text(stringResource(R.string.retry)) }
                    }
                    LookDate(look)
                }
                if (selecting) Checkbox(look in screenState.chipTracker.itemsCache, null, Modifier.align(Alignment.TopEnd))
            }
        }
    }
}

@Composable
private fun LookImage(look: UserLookUiModel, modifier: Modifier) {
    val model = when (val source: ImageSource = look.imageResource) {
        is LocalImageSource -> source.imageUri
        is RemoteImageSource -> source.image
    }
    val data = if (model is Image) model.toImageRequest(LocalContext.current).build() else model
    AsyncImage(model = data, contentDescription = look.title, modifier = modifier, contentScale = ContentScale.Crop)
}

@Composable
private fun LookDate(look: UserLookUiModel) {
    Text(look.date?.toString() ?: look.title)
}
