/*
 * Builds a three-column image grid screen with a multi-select mode and a scroll-driven date label.
 * ImageGalleryScreen owns the selection state and a remembered ItemsHolder for selected ids, and
 * passes both down through ImageGridContent to ImageGrid. The top bar, action row and delete
 * dialog read ids from the holder, and finish by setting selectionState to DISABLED, which an
 * effect turns into clearing the holder. ImageGridContent adds a loading scrim while deleting or
 * sharing is in progress and an error banner when deleting fails. AnimatedFeedbackBanner stands
 * apart, deriving its visibility and text from the grid's scroll position.
 */
@file:JvmName("GalleryScreenKt")
package app.categories3

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import looks.UserLooks
import app.deleting.DeletingFailed
import app.deleting.DeletingInProgress
import app.items.ItemsHolder
import app.items.SelectionState
import app.looks.rememberLooksSnapshot
import app.sharing.SharingInProgress
import app.theme2.LocalAppColors
import app.ui.banner.ErrorBanner
import app.ui.dimens.LabelScrollThreshold
import app.loading.LoadingIndicator
import app.ui.screens.LookDateLabel
import app.ui.scroll.LocalScrollObserver
import kotlinx.coroutines.delay

@Composable
fun ImageGalleryScreen(
    toolbarTitle: String,
    images: UserLooks,
    gridState: LazyGridState,
    deletingState: MutableState<*>,
    sharingState: MutableState<*>,
    onClickToImage: (Int) -> Unit,
    onShare: (List<String>) -> Unit,
    onDelete: (List<String>) -> Unit,
    onHideDeletingError: () -> Unit,
    onBackClick: () -> Unit
) {
    // Kept across recompositions and read through lambdas such as { holder.selectedIds() }, so
    // each caller gets the ids current at call time rather than a list captured during
    // composition.
    val holder = remember { ItemsHolder() }
    val selectionState = remember { mutableStateOf(SelectionState.DISABLED) }
    // derivedStateOf notifies readers only when the boolean flips, so entering or leaving
    // selection mode recomposes them, but moving between non-DISABLED selection states does not.
    val isSelectionMode = remember { derivedStateOf { selectionState.value != SelectionState.DISABLED } }
    val showDeleteDialog = remember { mutableStateOf(false) }

    // Back press leaves selection mode instead of closing the screen
    BackHandler(isSelectionMode.value) { selectionState.value = SelectionState.DISABLED }

    val looksSnapshot = rememberLooksSnapshot(images)
    // Keyed on the snapshot value, so each new set of looks makes the holder retain only entries
    // still present in it.
    LaunchedEffect(looksSnapshot.value) {
        holder.retainAll(looksSnapshot.value, selectionState)
    }
    // Any route that sets DISABLED (back press, share, delete) ends here, so handlers only need to
    // reset the state and the next selection starts with an empty holder.
    LaunchedEffect(selectionState.value) {
        if (selectionState.value == SelectionState.DISABLED) holder.clear()
    }

    val context = LocalContext.current
    Box(Modifier.fillMaxSize()) {
        Column {
            SelectionTopBar(
                toolbarTitle,
                selectionState,
                { holder.selectAll(images, selectionState, context) },
                { holder.clearSelection(selectionState, context) },
                { SelectionState.startSharing(selectionState, context) },
                { SelectionState.startDeleting(selectionState, context) },
                onBackClick
            )

            ImageGridContent(
                Modifier.fillMaxWidth().weight(1f),
                gridState,
                images,
                isSelectionMode,
                selectionState,
                deletingState,
                sharingState,
                { holder.selectedIds() },
                onClickToImage,
                onHideDeletingError
            )

            if (isSelectionMode.value) {
                SelectionActions(
                    { holder.selectedIds() },
                    { ids ->
                        onShare(ids)
                        // Runs after onShare has received the ids; the holder is cleared later by
                        // the DISABLED effect, not here.
                        selectionState.value = SelectionState.DISABLED
                    },
                    { showDeleteDialog.value = true }
                )
            }
        }

        // Shown only while showDeleteDialog is true, which the action row's delete callback sets.
        DeleteConfirmationDialog(showDeleteDialog) {
            // Ids are read before selectionState is reset, so the effect that clears the holder
            // cannot empty the list first.
            onDelete(holder.selectedIds())
            selectionState.value = SelectionState.DISABLED
        }
    }
}

@Composable
fun ImageGrid(
    gridState: LazyGridState,
    images: UserLooks,
    selectionState: MutableState<SelectionState>,
    isSelectionMode: State<Boolean>,
    getSelectedIds: () -> List<String>,
    onClickToImage: (Int) -> Unit
) {
    val context = LocalContext.current

    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxSize(),
        state = gridState,
        verticalArrangement = Arrangement.spacedBy(3.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp)
    ) {
        // One cell per index from 0 to itemCount - 1; LookGridItem receives the whole UserLooks
        // and its index and does the lookup itself.
        items(images.itemCount) { index ->
            LookGridItem(
                images,
                index,
                isSelectionMode.value,
                getSelectedIds,
                context,
                onClickToImage,
                selectionState
            )
        }
    }
}

@Composable
fun ImageGridContent(
    modifier: Modifier,
    gridState: LazyGridState,
    images: UserLooks,
    isSelectionMode: State<Boolean>,
    selectionState: MutableState<SelectionState>,
    deletingState: MutableState<*>,
    sharingState: MutableState<*>,
    getSelectedIds: () -> List<String>,
    onClickToImage: (Int) -> Unit,
    onHideDeletingError: () -> Unit
) {
    // Hides the deleting error after it has been shown for a while
    LaunchedEffect(deletingState.value) {
        // Because the effect is keyed on the state value, a change away from DeletingFailed within
        // the 3000 ms cancels the pending hide.
        if (deletingState.value is DeletingFailed) {
            delay(3000L)
            onHideDeletingError()
        }
    }

    Box(modifier) {
        ImageGrid(
            gridState,
            images,
            selectionState,
            isSelectionMode,
            { getSelectedIds() },
            onClickToImage
        )

        // Either operation in progress covers the grid with a scrim at 70 percent alpha behind the
        // loading indicator.
        if (deletingState.value is DeletingInProgress || sharingState.value == SharingInProgress) {
            LoadingIndicator(
                Modifier.fillMaxSize().background(LocalAppColors.current.scrim.copy(alpha = 0.7f))
            )
        }

        // Visible exactly while deleting has failed; the effect above hides it after the delay,
        // and onHideDeletingError is also passed in for the banner's own dismissal.
        ErrorBanner(
            deletingState.value is DeletingFailed,
            Modifier.align(Alignment.BottomCenter),
            LocalAppColors.current.error,
            stringResource(2131820817),
            0L,
            onHideDeletingError
        )
    }
}

@Composable
fun AnimatedFeedbackBanner(
    modifier: Modifier,
    gridState: LazyGridState,
    userLooks: UserLooks
) {
    // Converted to pixels with the current density so it can be compared with grid scroll offsets.
    val thresholdPx = with(LocalDensity.current) { LabelScrollThreshold.toPx() }
    val scrollObserver = LocalScrollObserver.current
    // remember has no keys, so the observer, grid state and threshold from the first composition
    // stay captured.
    val isVisible = remember { derivedStateOf { scrollObserver.isScrolledPast(gridState, thresholdPx) } }
    // Keyed on userLooks so new data rebuilds the derivation; for example, scrolling until index
    // 12 is the first visible item shows dateLabelAt(12).
    val dateLabel = remember(userLooks) {
        derivedStateOf { userLooks.dateLabelAt(gridState.firstVisibleItemIndex) }
    }

    AnimatedVisibility(
        visible = isVisible.value,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // Fades in and out with isVisible, and the label text follows dateLabel.
        LookDateLabel(dateLabel.value)
    }
}
