package app.categories3

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.image.model.NetworkImage
import app.items.ItemsHolder
import app.items.SelectedItems as ItemList
import app.items.SelectionState
import app.theme2.LocalColors
import app.theme2.LocalTypography
import app.ui.util.getFormattedStringResource
import coil.compose.AsyncImage
import java.util.Locale
import looks.UserLooks

/*
 * The gallery grid's parts that GalleryScreenKt calls and no file holds, written from its calls;
 * at the end, SelectionActions, moved unchanged from ImageActionScreens.kt (which stays out with the
 * calendar onboarding's confirmation).
 */

/** Enters selection mode (the top bar's select icon), nothing selected yet. */
fun SelectionState.Companion.startSharing(selectionState: MutableState<SelectionState>, context: Context) {
    selectionState.value = SelectionState.NOT_ALL_SELECTED
}

/** Leaves selection mode (the top bar's cancel); the screen then empties the selection. */
fun SelectionState.Companion.startDeleting(selectionState: MutableState<SelectionState>, context: Context) {
    selectionState.value = SelectionState.DISABLED
}

/** "Month year" of the look at [index], or null for an item without a date (a generated image). */
fun UserLooks.dateLabelAt(index: Int): String? {
    val look = if (index in 0 until itemCount) peek(index) as? fashion.ui.model.UserLookUiModel else null
    val date = look?.date ?: return null
    return "${date.month.name.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase() }} ${date.year}"
}

/** Asks to confirm the delete of the selected images while [show] holds; Delete confirms, Cancel keeps them. */
@Composable
fun DeleteConfirmationDialog(show: MutableState<Boolean>, onConfirm: () -> Unit) {
    if (!show.value) return
    AlertDialog(
        onDismissRequest = { show.value = false },
        title = { Text(stringResource(R.string.delete_generations_title)) },
        confirmButton = {
            TextButton(onClick = { show.value = false; onConfirm() }) { Text(stringResource(R.string.delete_generations_confirm)) }
        },
        dismissButton = { TextButton(onClick = { show.value = false }) { Text(stringResource(R.string.cancel)) } },
    )
}

/**
 * One image of the grid. Outside selection mode a tap opens it ([onClickToImage]) and a long press
 * enters selection mode with it selected; inside, a tap selects or deselects it (leaving "all
 * selected"). A selected image is outlined.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LookGridItem(
    images: UserLooks,
    index: Int,
    isSelectionMode: Boolean,
    getSelectedIds: () -> List<String>,
    context: Context,
    onClickToImage: (Int) -> Unit,
    selectionState: MutableState<SelectionState>,
) {
    val item = images[index]
    val id = ItemsHolder.itemId(item)
    val selected = getSelectedIds() as MutableList<String>
    val toggle = {
        if (id != null && !selected.remove(id)) selected.add(id)
        if (selectionState.value == SelectionState.ALL_IS_SELECTED) selectionState.value = SelectionState.NOT_ALL_SELECTED
    }
    AsyncImage(
        model = (item as? NetworkImage)?.imagePath,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier.aspectRatio(1f)
            .border(if (id != null && id in selected) 3.dp else 0.dp, Color.White)
            .combinedClickable(onLongClick = {
                if (!isSelectionMode) selectionState.value = SelectionState.NOT_ALL_SELECTED
                toggle()
            }) { if (isSelectionMode) toggle() else onClickToImage(index) },
    )
}

@Composable
fun SelectionActions(
    getSelectedImagesHolder: Function0<ItemList>,
    onShare: Function1<ArrayList<String>, Unit>,
    onDelete: Function0<Unit>,
) {
    // Keeps the row above the navigation bar.
    val navigationBarHeight = with(LocalDensity.current) {
        // getBottom returns pixels, and toDp divides by the density. For example, 48 px at density
        // 2 gives 24 dp.
        WindowInsets.navigationBars.getBottom(this).toDp()
    }
    // The two bottom paddings add up. With a 24 dp bar the row sits 36 dp above the bottom edge.
    val modifier = Modifier
        .padding(bottom = 12.dp)
        .padding(horizontal = 2.dp)
        .fillMaxWidth()
        .padding(bottom = navigationBarHeight)
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The list is copied when the button is tapped, so share receives the selection as it was
        // at that moment.
        IconButton(onClick = {
            val actionRunnable = ArrayList(getSelectedImagesHolder().selected)
            onShare(actionRunnable)
        }) {
            // A null contentDescription leaves the icon without a spoken label.
            Icon(Icons.Default.Share, contentDescription = null)
        }
        // weight(1f) gives the count all the width left between the two icon buttons, so centered
        // text sits midway between them.
        Text(
            text = getFormattedStringResource(
                R.string.images_selected_count,
                getSelectedImagesHolder().selectedCount.value,
            ),
            modifier = Modifier.weight(1f),
            color = LocalColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.subtitle,
        )
        IconButton(onClick = { onDelete() }) {
            Icon(Icons.Default.Delete, contentDescription = null)
        }
    }
}
