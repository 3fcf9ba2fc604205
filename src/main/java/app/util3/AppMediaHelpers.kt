/*
 * Compose pieces for the app's screens, gathered in one object: click and conditional modifiers, a
 * look's second opinion section, the library's paged looks grid and tabs row, the share sheet's
 * selection header, and the picker's image grid, tile and badges. Each composable keeps its own
 * state with remember, so nothing is shared between calls except what callers pass in. Derived
 * values (the second opinion's model state, the library's screen state, the grid's scroll switch)
 * go through derivedStateOf, so readers recompose only when the derived result changes. Two entry
 * points, the composer overload of calculateHorizontalPadding and TabBar, run a @Composable lambda
 * through a cast to a (Composer, Int) function, so compiled callers can pass their own composer
 * and changed flags.
 */
package app.util3

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.platform.LocalContext
import app.image.model.ImageWrapper
import camera.CameraUnbindHandler
import gallery.galleryItems
import library.SelectedPhotoBadge
import media.GalleryType
import photopicker.togglePhotoSelection
import pickerconfig.PickerConfiguration
import theme.LocalAppIcons
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import modifiers.noRippleClickable
import theme.AppColorPalette
import theme.LocalAppTypography
import app.theme2.LocalAppColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.navigation.AppNavigator
import app.ui.scroll.LocalScrollObserver
import bounds.AnimationBounds
import dimens.Dimens
import library.LibraryLooksContent
import library.isGridScrollEnabled
import library.libraryScreenState
import library.userLookItems
import looks.LooksController
import models.LibraryTab
import scrollindicator.GridScrollIndicator
import scrollmodifiers.observeScroll
import tabs.tabItems
import toolbar.ToolbarBehavior
import topbar.LocalTopBarState
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import items.ItemController
import models.SecondOpinion
import models.id
import models.imageUrl
import modelstate.secondOpinionModelState
import opinionviews.SecondOpinionContent
import secondopinion.SecondOpinionHeader
import usecases.SetSecondOpinionAsRead

/**
 * The app's part of the merged MediaHelpers object, moved here from MediaHelpers.kt (whose rest,
 * library internals and helpers that wait for their names, stays there as LibraryMediaHelpers):
 * the click without an indication, and applyConditionally (called as an extension). Its callers name it clickableNoIndication (isEnabled), which
 * the moved noRippleClickable (enabled) is renamed to; modifiers.noRippleClickable is it too.
 */
object MediaHelpers {
    /**
     * Clickable without a ripple indication.
     */
    @JvmStatic
    @Composable
    fun Modifier.clickableNoIndication(isEnabled: Boolean = true, onClick: () -> Unit): Modifier {
        // The interaction source is remembered, so the same instance is kept across recompositions
        // and the clickable's pressed state is not lost when this modifier is rebuilt.
        val interactionSource = remember { MutableInteractionSource() }
        // The arguments are interaction source, indication, enabled, click label, role and click:
        // a null indication draws no ripple, and with isEnabled false the taps are ignored; then()
        // places the click after the receiver's own modifiers.
        return then(Modifier.clickable(interactionSource, null, isEnabled, null, null, onClick))
    }

    /**
     * Conditionally apply a modifier
     */
    @JvmStatic
    fun Modifier.applyConditionally(
        condition: Boolean,
        block: Modifier.() -> Modifier
    ): Modifier = if (condition) then(Modifier.block()) else this

    // The look's second opinion section (moved from MediaHelpers.kt): its header and its content,
    // which marks a done opinion read.
    @OptIn(ExperimentalAnimationApi::class)
    @JvmStatic
    @Composable
    fun SecondOpinionSection(
        modifier: Modifier,
        secondOpinion: SecondOpinion?,
        itemController: ItemController,
        setSecondOpinionAsRead: SetSecondOpinionAsRead,
    ) {
        // Only these three values key the remembered state, so a new opinion object with the same
        // id, image URL and status keeps the model state computed from the earlier object.
        val id = secondOpinion?.id
        val imageUrl = secondOpinion?.imageUrl
        val status = secondOpinion?.status
        val modelState = remember(id, imageUrl, status) {
            derivedStateOf { secondOpinionModelState(secondOpinion) }
        }
        // Header and content both read this one transition, so they switch to a new model state
        // together.
        val transition = updateTransition(modelState.value, label = "modelState")
        // animateContentSize animates the section's height when the new state's content is taller
        // or shorter than the old.
        Column(modifier.animateContentSize()) {
            SecondOpinionHeader(Modifier.fillMaxWidth(), transition)
            Spacer(Modifier.height(16.dp))
            // AnimatedContent follows the transition's target; on each change the old content
            // fades out while the new fades in at the same time, each slot drawing the state it
            // was made for.
            transition.AnimatedContent(
                modifier = Modifier.fillMaxWidth(),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
            ) { state ->
                SecondOpinionContent(state, itemController, setSecondOpinionAsRead)
            }
        }
    }

    // The library page (moved from MediaHelpers.kt): a tab's looks as paged items in the looks grid, and the tabs row.
    /**
     * Bottom padding that keeps content clear of the system bars and the bottom bar.
     */
    @JvmStatic
    @Composable
    fun calculateHorizontalPadding(): Dp {
        // The bottom system bar inset is read in pixels and turned into dp with the current
        // density, e.g. 48 px at density 2 is 24 dp, to which the bottom bar's padding and height
        // and 8 dp are added.
        val density = LocalDensity.current
        return with(density) { WindowInsets.systemBars.getBottom(density).toDp() } +
            Dimens.bottomBarPadding + Dimens.bottomBarHeight + 8.dp
    }

    /** The same padding, in dp, as the catalogue's pager page (AnimatedTrendsContent) reads it in compiled form. */
    @JvmStatic
    fun calculateHorizontalPadding(composer: androidx.compose.runtime.Composer): Float =
        (@Composable { calculateHorizontalPadding() } as (androidx.compose.runtime.Composer, Int) -> Dp)(composer, 0).value

    /**
     * Collects the tab's paged looks and lets AnimationBounds.StateLayout pick what to show from
     * the derived screen state, LibraryLooksContent being the content it is given; the default
     * grid state is remembered per call site.
     */
    @JvmStatic
    @Composable
    fun LibraryTabScreen(
        modifier: Modifier,
        controller: LooksController,
        toolbarBehavior: ToolbarBehavior,
        navigator: AppNavigator,
        gridState: LazyGridState = rememberLazyGridState(),
        libraryTab: LibraryTab,
        retryUploading: (Any?) -> Unit,
    ) {
        val looks = libraryTab.looks.collectAsLazyPagingItems()
        // Keyed on the paging items object; derivedStateOf notifies the layout only when
        // libraryScreenState's result changes, not on every load state read.
        val screenState = remember(looks) { derivedStateOf { libraryScreenState(looks) } }
        AnimationBounds.StateLayout(screenState.value, modifier) {
            LibraryLooksContent(
                toolbarBehavior,
                gridState,
                libraryTab.section,
                controller,
                navigator,
                looks,
                retryUploading,
            )
        }
    }

    /**
     * Three fixed columns with 5 dp gaps and side padding of 16 dp; the bottom padding from
     * calculateHorizontalPadding keeps the last row clear of the bars.
     */
    @JvmStatic
    @Composable
    fun UserLooksGrid(
        modifier: Modifier,
        controller: LooksController,
        toolbarBehavior: ToolbarBehavior,
        navigator: AppNavigator,
        gridState: LazyGridState,
        userLooks: LazyPagingItems<*>,
        retryUploading: (Any?) -> Unit,
    ) {
        val scrollObserver = LocalScrollObserver.current
        val topBarState = LocalTopBarState.current
        val density = LocalDensity.current
        // The top bar height is a pixel float state; reading it here recomposes the grid when the
        // bar changes size, e.g. 112 px at density 2.8 gives 40 dp.
        val topBarHeight = with(density) { topBarState.heightPx.floatValue.toDp() }
        // With aspect ratio 0.5 the height is twice the width: a cell 100 dp wide gives a tile 200
        // dp tall.
        val itemModifier = Modifier.aspectRatio(0.5f).fillMaxWidth()
        // Keyed on the items and the grid state; the derived boolean recomposes the grid only when
        // scrolling is switched on or off.
        val scrollEnabled = remember(userLooks, gridState) {
            derivedStateOf { isGridScrollEnabled(gridState, userLooks) }
        }
        Box(modifier) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = observeScroll(
                    android.support.v4.media.session.a_2.K(Modifier.fillMaxSize(), toolbarBehavior),
                    scrollObserver,
                ),
                state = gridState,
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = calculateHorizontalPadding()),
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                userScrollEnabled = scrollEnabled.value,
            ) {
                // Every cell gets the same item modifier, so all tiles keep the 0.5 aspect ratio.
                userLookItems(navigator, userLooks, itemModifier, controller, retryUploading)
            }
            // The indicator sits at the top end, below the top bar plus 8 dp: under a 40 dp bar it
            // starts 48 dp down.
            GridScrollIndicator(
                Modifier.align(Alignment.TopEnd).padding(top = topBarHeight + 8.dp, end = 8.dp),
                gridState,
                userLooks,
            )
        }
    }

    /**
     * Brings the selected tab's item into view in the tabs row whenever the index changes.
     */
    @JvmStatic
    @Composable
    fun ScrollToSelectedTabEffect(listState: LazyListState, currentTabIndex: State<Int>) {
        // Keyed on the index value: a new index cancels a running scroll and starts one to the new
        // item; the tab index is used as the row's item index.
        LaunchedEffect(currentTabIndex.value) {
            listState.animateScrollToItem(currentTabIndex.value)
        }
    }

    @JvmStatic
    @Composable
    fun TabsRow(
        modifier: Modifier,
        horizontalPadding: Dp = 8.dp,
        tabs: List<*>,
        currentTabIndex: State<Int>,
        onSelectTab: (Int) -> Unit,
    ) {
        // The row owns its list state, so its scroll position belongs to this row alone.
        val listState = rememberLazyListState()
        ScrollToSelectedTabEffect(listState, currentTabIndex)
        LazyRow(
            modifier = modifier,
            state = listState,
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            tabItems(tabs, currentTabIndex, onSelectTab)
        }
    }

    /**
     * [TabsRow] as its restart lambda app.gallery3.SectionRenderer calls it in compiled form, under
     * R8's name TabBar (the modifier, the horizontal padding in dp, the tabs, the selected index
     * and the tab click, then composer and changed).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TabBar(
        modifier: Modifier, horizontalPadding: Float, tabs: List<*>, currentTabIndex: State<*>,
        onSelectTab: kotlin.jvm.functions.Function1<*, *>, composer: Composer, changed: Int,
    ) {
        (@Composable {
            // The padding arrives as a float count of dp and becomes a Dp again (8f gives 8 dp);
            // the casts give back the types the compiled caller passes erased.
            TabsRow(modifier, horizontalPadding.dp, tabs, currentTabIndex as State<Int>, onSelectTab as (Int) -> Unit)
        } as (Composer, Int) -> Unit)(composer, changed)
    }

    // The share sheet's header (moved from MediaHelpers.kt): its title and the select-all action.
    @JvmStatic
    @Composable
    fun SelectionHeader(modifier: Modifier, allSelected: Boolean, onSelectClick: () -> Unit) {
        // Title at the start, select action at the end, both centred vertically.
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(2131820648),
                color = (LocalAppColors.current as AppColorPalette).content,
                style = LocalAppTypography.current.title,
            )
            // The weighted spacer with fill true takes all the free width, pushing the action to
            // the row's end.
            Spacer(Modifier.weight(1f, true))
            // Remembered on the callback, so the click gets the same lambda across recompositions
            // until the callback itself changes.
            val selectClick = remember(onSelectClick) { { onSelectClick() } }
            // The label's string resource is chosen by allSelected, one resource for each state.
            Text(
                text = stringResource(if (allSelected) 2131820646 else 2131820647),
                modifier = Modifier.noRippleClickable(onClick = selectClick),
                color = (LocalAppColors.current as AppColorPalette).accent,
                style = LocalAppTypography.current.label,
            )
        }
    }

    // The picker's grid (ImagePickerScreenKt's ImageGrid; R8: MediaHelpers.GalleryContent), its image
    // tile and its selection badge, moved here unchanged from MediaHelpers.kt.
    @JvmStatic
    @Composable
    fun GalleryImageItem(
        modifier: Modifier,
        isSelected: Boolean,
        imageWrapper: ImageWrapper,
        selectedImages: List<ImageWrapper>,
        configuration: PickerConfiguration,
        onSelectedPhoto: (ImageWrapper, Boolean) -> Unit,
    ) {
        // Remembered with no key, so it holds the first isSelected; a later isSelected does not
        // reset it, and in this code only togglePhotoSelection receives it to change it.
        val selected = remember { mutableStateOf(isSelected) }
        // The surface colour fills the tile wherever the image does not cover it.
        Box(
            modifier.background((LocalAppColors.current as AppColorPalette).surface),
            contentAlignment = Alignment.Center,
        ) {
            val requestBuilder = android.support.v4.media.session.a_2.P(imageWrapper, LocalContext.current)
            requestBuilder.b()
            LocalAppIcons.current
            requestBuilder.c()
            u3.q_2.c(requestBuilder.a(), modifier)
            // The overlay fills the tile, so a tap anywhere on it toggles the selection, and the
            // badge is placed at its top end.
            Box(
                modifier
                    .fillMaxSize()
                    .clickable {
                        // The toggle gets the picker configuration, the current selection, this
                        // tile's selected state and the callback, in that order.
                        togglePhotoSelection(configuration, selectedImages, selected, onSelectedPhoto, imageWrapper)
                    },
                contentAlignment = Alignment.TopEnd,
            ) {
                // The selection mark stays visible while more photos may be picked or this one is picked
                AnimatedVisibility(
                    visible = configuration.maxSelectionCount > selectedImages.size || selected.value,
                    modifier = Modifier.padding(8.dp),
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    // With maxSelectionCount 5 and five photos picked, the badge fades out on
                    // unpicked tiles and stays on the five picked ones.
                    SelectedPhotoBadge(selectedImages, imageWrapper)
                }
            }
        }
    }

    /**
     * A 24 dp circle with a 1 dp onContent border: filled with the accent colour and showing the
     * count when it is above zero, otherwise onContent at 70% alpha and empty.
     */
    @JvmStatic
    @Composable
    fun SelectionCountBadge(modifier: Modifier = Modifier, count: Int) {
        val backgroundColor =
            if (count > 0) {
                (LocalAppColors.current as AppColorPalette).accent
            } else {
                (LocalAppColors.current as AppColorPalette).onContent.copy(alpha = 0.7f)
            }
        val borderColor = (LocalAppColors.current as AppColorPalette).onContent
        Box(
            modifier
                .background(backgroundColor, CircleShape)
                .size(24.dp)
                .border(1.dp, borderColor, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // A count of zero or below shows no number.
            if (count > 0) {
                // The number is drawn in the border colour.
                Text(
                    text = count.toString(),
                    modifier = Modifier,
                    color = borderColor,
                    style = LocalAppTypography.current.caption,
                )
            }
        }
    }

    /**
     * Three fixed columns with 3 dp gaps; galleryItems fills the grid from the camera settings,
     * the paged images and the selection.
     */
    @JvmStatic
    @Composable
    fun GalleryGrid(
        modifier: Modifier,
        configuration: PickerConfiguration,
        cameraEnabled: Boolean,
        cameraPermissionGranted: Boolean,
        cameraLastBitmap: MutableState<Bitmap?>,
        cameraPreviewActive: Boolean,
        lazyImages: LazyPagingItems<*>,
        galleryType: GalleryType,
        selectedPhotos: List<ImageWrapper>,
        cameraUnbindHandler: CameraUnbindHandler,
        onPhotoSelected: (ImageWrapper) -> Unit,
        onCameraClicked: () -> Unit,
    ) {
        // The selection is copied into a snapshot state list, made anew only when a new
        // selectedPhotos list is passed; changes made to this copy do not reach the caller's list.
        val selectedPhotoList = remember(selectedPhotos) { selectedPhotos.toMutableStateList() }
        val gridState = rememberLazyGridState()
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = modifier,
            state = gridState,
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
        ) {
            // The grid's items get the state list copy, not selectedPhotos, so their selection
            // changes recompose them.
            galleryItems(
                cameraEnabled,
                lazyImages,
                onCameraClicked,
                cameraPermissionGranted,
                cameraPreviewActive,
                cameraLastBitmap,
                cameraUnbindHandler,
                selectedPhotoList,
                configuration,
                galleryType,
                onPhotoSelected,
            )
        }
    }
}
