/*
 * Builds a three-tab image picker in Compose. ImagePickerContent picks the starting page from the
 * config, keeps a HorizontalPager and a TabRow in step, and renders one SourceSection per page,
 * each with its own paging list. SourceSection shows a permission prompt, an empty state, a
 * loading indicator or the image grid, based on the permission status and the Paging load states.
 * Selection lives in the caller's SnapshotStateList: image clicks toggle it, and an animated
 * action bar appears while it is non-empty. One ImagePickerState and one camera bitmap holder are
 * shared by all pages, and the picker state is reset on back and on every page change.
 */
@file:JvmName("ImagePickerScreenKt")
package app.gallery

import analytics.AnalyticsTracker
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.util3.MediaHelpers.GalleryGrid as ImageGrid
import com.zentenix.fashion.R
import app.gallery.model.ImagePickerConfig
import app.gallery.model.ImageTabState
import app.image.model.ImageSourceType
import app.permissions.PermissionStatus
import app.ui.common.PagerAnalyticsEffect
import app.ui.common.PickerTopBar
import app.loading.LoadingIndicator
import app.ui.permission.PermissionRequest
import app.ui.state.EmptyState
import app.ui4.ActionButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Gives the icon and title that SourceSection passes to EmptyState for each source. A source type
 * missing from this map gets no empty state at all.
 */
val sourceIcons = mapOf(
    ImageSourceType.GALLERY to ImageTabState(R.drawable.baseline_photo_library_24, R.string.label_gallery),
    ImageSourceType.GENERATED to ImageTabState(R.drawable.allotment, R.string.label_generated),
    ImageSourceType.MY_PHOTOS to ImageTabState(R.drawable.baseline_person_24, R.string.label_my_photos)
)

/**
 * Worked example: a 24.dp navigation bar gives 24 + 8 = 32.dp, which is raised to 42.dp. A 48.dp
 * bar gives 56.dp unchanged.
 */
@Composable
fun BoxScope.AnimatedActionBar(visible: Boolean, onClick: () -> Unit) {
    // Keeps the bar above the navigation bar, at least 42.dp from the bottom
    val bottomPadding = with(LocalDensity.current) {
        (WindowInsets.navigationBars.getBottom(this).toDp() + 8.dp).coerceAtLeast(42.dp)
    }
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, end = 8.dp, bottom = bottomPadding)
            .align(Alignment.BottomCenter),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // Shown only while visible is true, and it fades in and out rather than sliding.
        ActionButton(onClick)
    }
}

@Composable
fun ImagePickerContent(
    config: ImagePickerConfig = ImagePickerConfig(),
    analytic: AnalyticsTracker,
    lazyLocalImages: LazyPagingItems<ImageItem>,
    lazyGeneratedImages: LazyPagingItems<ImageItem>,
    lazyMyPhotoImages: LazyPagingItems<ImageItem>,
    selectionEnabled: Boolean,
    mediaPermissionResult: MutableState<PermissionStatus>,
    selectedImagesList: SnapshotStateList<ImageItem>,
    onPermissionActionClicked: () -> Unit,
    onPhotoSelected: (List<ImageItem>) -> Unit,
    onCameraClicked: (ImageSourceType) -> Unit,
    onSystemImagePickerClicked: () -> Unit,
    onCloseClicked: () -> Unit
) {
    // One label per tab. ImageTabContent draws a Tab for each entry and indexes the indicator
    // positions by the current page, so the array needs at least three entries.
    val tab = LocalContext.current.resources.getStringArray(R.array.image_tabs)
    // The starting page follows config.imageType. Any other source type throws, so the config must
    // name one of the three tabbed sources.
    val selectedTabIndex = when (config.imageType) {
        ImageSourceType.GALLERY -> 0
        ImageSourceType.GENERATED -> 1
        ImageSourceType.MY_PHOTOS -> 2
        else -> throw IllegalStateException("Not expected ImageType")
    }
    // The page count is fixed at 3, matching the three cases in the when above.
    val pagerState = rememberPagerState(selectedTabIndex) { 3 }
    val scope = rememberCoroutineScope()
    PagerAnalyticsEffect(analytic, pagerState)
    val imagePickerState = remember { ImagePickerState() }
    // Clears the picker state before handing the back press to onCloseClicked, so a reopened
    // picker does not start with it.
    BackHandler {
        imagePickerState.reset()
        onCloseClicked()
    }
    // Item count of the current page, shown in the top bar
    val pageItemCount by remember(lazyLocalImages) {
        // Re-evaluated whenever currentPage or the observed item counts change. The generated page
        // (index 1) yields null, so no count is passed for it.
        derivedStateOf<Int?> {
            when (pagerState.currentPage) {
                0 -> lazyLocalImages.itemCount
                2 -> lazyMyPhotoImages.itemCount
                else -> null
            }
        }
    }
    // Keyed on currentPage, so the shared picker state is reset each time the pager settles on a
    // different page and does not carry over between sources.
    LaunchedEffect(pagerState.currentPage) {
        imagePickerState.reset()
    }
    Column {
        val title = stringResource(R.string.choose_from)
        PickerTopBar(
            title = title,
            actionIcon = R.drawable.ic_add_photo,
            counter = pageItemCount,
            onCloseClicked = onCloseClicked,
            onActionClicked = {
                if (pagerState.currentPage == 0) {
                    // On the gallery page the add action opens the system picker. On every other
                    // page it goes to the camera callback, tagged with that page's source.
                    onSystemImagePickerClicked()
                } else {
                    // Maps the page index back to a source through entries order. This assumes
                    // GALLERY, GENERATED and MY_PHOTOS sit at indices 0, 1 and 2, matching the
                    // mapping above.
                    onCameraClicked(ImageSourceType.entries[pagerState.currentPage])
                }
            }
        )
        // The tabs read pagerState, and tab clicks scroll the pager, so the pager is the single
        // source of the selected index.
        ImageTabContent(pagerState, tab, scope)
        // A single holder is shared by every page: the camera tile's last frame.
        val activeImage = remember { mutableStateOf<Bitmap?>(null) }
        // The Box lets the action bar overlay the bottom of the pager.
        Box {
            HorizontalPager(
                state = pagerState,
                pageSize = PageSize.Fill,
                pageSpacing = 8.dp
            ) { page ->
                val sourceType = ImageSourceType.entries[page]
                // isCurrentPage is true for one page only, which lets off-screen pages behave
                // differently from the visible one while still composed.
                SourceSection(
                    modifier = Modifier.fillMaxSize(),
                    config = config,
                    sourceType = sourceType,
                    selectionEnabled = selectionEnabled,
                    isCurrentPage = pagerState.currentPage == page,
                    activeImage = activeImage,
                    mediaPermissionResult = mediaPermissionResult,
                    lazyImages = when (sourceType) {
                        // GALLERY and GENERATED get their own lists, and every other source falls
                        // through to the my-photos list.
                        ImageSourceType.GALLERY -> lazyLocalImages
                        ImageSourceType.GENERATED -> lazyGeneratedImages
                        else -> lazyMyPhotoImages
                    },
                    selectedImagesList = selectedImagesList,
                    imagePickerState = imagePickerState,
                    onImageClicked = { item ->
                        if (!selectedImagesList.remove(item)) selectedImagesList.add(item)
                    },
                    onCameraClicked = { onCameraClicked(sourceType) },
                    onPermissionActionClicked = onPermissionActionClicked
                )
            }
            // The bar's visibility follows the list directly, so it fades out as soon as the last
            // item is deselected.
            AnimatedActionBar(selectedImagesList.isNotEmpty()) {
                // toList hands the caller a copy, so later toggles do not change the list already
                // delivered.
                onPhotoSelected(selectedImagesList.toList())
            }
        }
    }
}

@Composable
fun ImageTabContent(pagerState: PagerState, tab: Array<String>, scope: CoroutineScope) {
    // selectedTabIndex and the indicator both follow currentPage, which moves as soon as a swipe
    // passes halfway.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier.fillMaxWidth(),
        containerColor = Color.Transparent,
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]))
        },
        divider = {}
    ) {
        // Clicking a tab animates the pager, and the pager's new page then marks that tab as
        // selected.
        tab.forEachIndexed { index, text ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                text = { Text(text) }
            )
        }
    }
}

/**
 * Chooses what one pager page shows from its source, the permission status and the paging load
 * states. Everything is drawn inside a Box so overlays can be centred.
 */
@Composable
fun SourceSection(
    modifier: Modifier,
    config: ImagePickerConfig,
    sourceType: ImageSourceType,
    selectionEnabled: Boolean,
    isCurrentPage: Boolean,
    activeImage: MutableState<Bitmap?>,
    mediaPermissionResult: MutableState<PermissionStatus>,
    lazyImages: LazyPagingItems<ImageItem>,
    selectedImagesList: List<ImageItem>,
    imagePickerState: ImagePickerState,
    onImageClicked: (ImageItem) -> Unit,
    onCameraClicked: () -> Unit,
    onPermissionActionClicked: () -> Unit
) {
    // Only gallery and my-photos pages can offer a camera tile, and only when the config enables
    // the camera.
    val supportsCamera = sourceType == ImageSourceType.GALLERY || sourceType == ImageSourceType.MY_PHOTOS
    val showCamera = config.cameraEnabled && supportsCamera
    Box(modifier) {
        val permissionMissing = mediaPermissionResult.value == PermissionStatus.DENIED ||
            mediaPermissionResult.value == PermissionStatus.SHOW_RATIONALE
        // The permission prompt appears only on the gallery page and only while nothing is loaded.
        // If items are already present, the grid is shown even without permission.
        if (sourceType == ImageSourceType.GALLERY && permissionMissing && lazyImages.itemCount == 0) {
            // DENIED gets the denied message. SHOW_RATIONALE, the only other status reaching here,
            // gets the required message.
            val messageRes = when (mediaPermissionResult.value) {
                PermissionStatus.DENIED -> R.string.permission_denied_message
                else -> R.string.permission_required_message
            }
            PermissionRequest(
                Modifier.wrapContentSize().align(Alignment.Center),
                messageRes,
                onPermissionActionClicked
            )
        } else {
            // A failed prepend shows the empty state only when there are no items. A prepend in
            // progress draws nothing.
            when (lazyImages.loadState.prepend) {
                is LoadState.Error -> if (lazyImages.itemCount == 0) {
                    sourceIcons[sourceType]?.let { tabState ->
                        EmptyState(tabState.icon, tabState.title, Modifier.wrapContentSize().align(Alignment.Center))
                    }
                }
                is LoadState.Loading -> Unit
                else -> {}
            }
            // refresh decides the main content. An error shows the empty state, loading shows a
            // centred indicator, and a finished load shows the empty state for zero items or the
            // grid otherwise.
            when (lazyImages.loadState.refresh) {
                is LoadState.Error -> if (lazyImages.itemCount == 0) {
                    sourceIcons[sourceType]?.let { tabState ->
                        EmptyState(tabState.icon, tabState.title, Modifier.wrapContentSize().align(Alignment.Center))
                    }
                }
                is LoadState.Loading -> LoadingIndicator(Modifier.align(Alignment.Center))
                else -> if (lazyImages.itemCount == 0) {
                    sourceIcons[sourceType]?.let { tabState ->
                        EmptyState(tabState.icon, tabState.title, Modifier.wrapContentSize().align(Alignment.Center))
                    }
                } else {
                    // Passes the shared bitmap holder and picker state down, so the grid's camera
                    // tile and selection UI use the same objects on every page.
                    ImageGrid(
                        modifier,
                        config,
                        showCamera,
                        isCurrentPage,
                        activeImage,
                        selectionEnabled,
                        lazyImages,
                        sourceType,
                        selectedImagesList,
                        imagePickerState,
                        onImageClicked,
                        onCameraClicked
                    )
                }
            }
            // Like prepend, a failed append shows the empty state only with zero items, and
            // loading more draws nothing here.
            when (lazyImages.loadState.append) {
                is LoadState.Error -> if (lazyImages.itemCount == 0) {
                    sourceIcons[sourceType]?.let { tabState ->
                        EmptyState(tabState.icon, tabState.title, Modifier.wrapContentSize().align(Alignment.Center))
                    }
                }
                is LoadState.Loading -> Unit
                else -> {}
            }
        }
    }
}
