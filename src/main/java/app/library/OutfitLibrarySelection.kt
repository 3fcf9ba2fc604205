package app.library

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import app.actions.ActionDispatcher
import app.callbacks.OutfitScreenState
import app.items.SelectionState
import app.error.ErrorUiState
import app.events.GenerationNavigators
import app.feature.outfit.DeferredAction
import app.outfits.LooksViewModel
import app.util.setAddingOutfitState
import com.zentenix.fashion.R
import fashion.ui.model.CategoryUiModel
import fashion.ui.model.UserLookUiModel

/**
 * The library screen's state: its selection mode (isProcessing) and selected looks (chipTracker),
 * and its tabs' pager of [pageCount] pages with the chip row and the active chip.
 */
@Composable
internal fun rememberOutfitScreenState(pageCount: () -> Int = { 1 }): OutfitScreenState {
    val pagerState = rememberPagerState(pageCount = pageCount)
    val chipsListState = rememberLazyListState()
    return remember { OutfitScreenState(pagerState, chipsListState, mutableStateOf<CategoryUiModel?>(null)) }
}

/** In the selection mode a look's tap selects it or drops it from the selection. */
internal fun OutfitScreenState.toggle(look: UserLookUiModel) {
    if (chipTracker.itemsCache.remove(look) == null) chipTracker.itemsCache[look] = 1
    selectedChipState.value = SelectionState.ALL_IS_NOT_SELECTED
}

/**
 * The library page's looks selection: Select starts it; then Cancel ends it, Share opens the share
 * sheet with the selected looks (DeferredAction kind 1) and Delete, once confirmed, deletes them
 * on the device and the backend (DeferredAction kind 2, the looks slice's delete job); each ends
 * the selection. A failed delete (the slice's updatedTagsState) is told below. Select all selects
 * every look of the current tab that is paged in, [pagedLooks] (ActionDispatcher kind 5);
 * once all are selected it reads Deselect all and clears the selection.
 */
@Composable
internal fun OutfitLibrarySelectionBar(screenState: OutfitScreenState, viewModel: LooksViewModel, navigators: GenerationNavigators, pagedLooks: LazyPagingItems<UserLookUiModel>) {
    val confirmDelete = remember { mutableStateOf(false) }
    val deleteState = viewModel.looksSlice.updatedTagsState.collectAsState()
    if (!screenState.isProcessing.value) {
        TextButton(onClick = { screenState.isProcessing.value = true }) { Text(stringResource(R.string.outfit_library_select)) }
    } else {
        val selected = screenState.chipTracker.itemsCache.size
        Row {
            TextButton(onClick = { setAddingOutfitState(screenState) }) { Text(stringResource(R.string.cancel)) }
            Text(stringResource(R.string.images_selected_count, selected))
            val all = screenState.selectedChipState.value == SelectionState.ALL_IS_SELECTED
            TextButton(onClick = {
                if (!all) ActionDispatcher(5, pagedLooks, screenState)()
                else screenState.chipTracker.clear().also { screenState.selectedChipState.value = SelectionState.ALL_IS_NOT_SELECTED }
            }) { Text(stringResource(if (all) R.string.deselect_all else R.string.selectAll)) }
            TextButton(enabled = selected > 0, onClick = { DeferredAction(screenState, navigators, navigators.getAnalytic(), 1)() }) {
                Text(stringResource(R.string.share))
            }
            TextButton(enabled = selected > 0, onClick = { confirmDelete.value = true }) { Text(stringResource(R.string.outfit_library_delete)) }
        }
    }
    if (deleteState.value is ErrorUiState) Text(stringResource(R.string.outfit_library_delete_failed))
    if (confirmDelete.value) {
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            title = { Text(stringResource(R.string.outfit_library_delete_title)) },
            confirmButton = {
                TextButton(onClick = {
                    confirmDelete.value = false
                    DeferredAction(screenState, viewModel, navigators.getAnalytic(), 2)()
                }) { Text(stringResource(R.string.outfit_library_delete)) }
            },
            dismissButton = { TextButton(onClick = { confirmDelete.value = false }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}
