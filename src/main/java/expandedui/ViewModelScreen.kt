/*
 * Shows the sheet's images in a three-column grid and keeps a remembered list of the chosen image
 * indices, which starts with every index. A tap on an image toggles its index, and the header
 * toggles between all and none. Save and Share turn the chosen indices back into images, in list
 * order, and hand them to two ImagesSelectedHandler instances that share the view model, coroutine
 * scope, sheet state and a close callback that pops the navigator's back stack.
 */
package expandedui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.actions2.ShareViewModel
import app.image.model.toImageRequest
import app.parcelable.ShareBottomSheetScreenArgs
import app.share.ImagesSelectedHandler
import app.util3.MediaHelpers
import coil.compose.AsyncImage
import com.zentenix.fashion.R
import viewmodels.ShareActionSheetExpandedViewModel

/**
 * The expanded share sheet (share_action_sheet_expanded_screen/{args}): the images, each chosen
 * with a tap (all at first), under the first commit's header (MediaHelpers.SelectionHeader: its title and
 * Select all / Deselect all), then Save and Share over the chosen ones
 * (ImagesSelectedHandler's save and share, over the sheet's view model, DI id 19, unless one is
 * given); either closes the sheet once its work reports back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun viewModelScreen(
    scope: ColumnScope,
    navigator: ShareActionSheetExpandedViewModel,
    args: ShareBottomSheetScreenArgs,
    viewModel: ShareViewModel?,
) {
    // A view model passed in wins; otherwise Hilt supplies one for this destination.
    val shareViewModel = viewModel ?: hiltViewModel<ShareViewModel>()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Holds indices rather than images, so two equal images can be chosen separately. It is keyed
    // on args, so new arguments reset it to every index: five images give [0, 1, 2, 3, 4].
    val chosen = remember(args) { mutableStateListOf(*args.images.indices.toList().toTypedArray()) }
    val onClose: () -> Unit = { navigator.popBackStack() }
    // Save and Share build the same handler type, and only the argument order tells them apart:
    // args first for save, the view model first for share. Remembering them keeps recomposition
    // from rebuilding them.
    val onSave = remember(args, shareViewModel) { ImagesSelectedHandler(args, shareViewModel, coroutineScope, onClose, sheetState) }
    val onShare = remember(args, shareViewModel) { ImagesSelectedHandler(shareViewModel, args, coroutineScope, onClose, sheetState) }
    // A size comparison is enough because no index is ever added twice: a tap removes a chosen
    // index, and select-all clears the list before filling it.
    val allChosen = chosen.size == args.images.size
    with(scope) {
        MediaHelpers.SelectionHeader(Modifier.fillMaxWidth().padding(16.dp), allChosen) {
            // Clearing before addAll keeps each index once. With 2 of 5 chosen, a tap gives 5
            // entries, not 7.
            if (allChosen) chosen.clear() else { chosen.clear(); chosen.addAll(args.images.indices) }
        }
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxWidth().heightIn(max = 480.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // No item key is given, so each image's position is its identity in the chosen list.
            itemsIndexed(args.images) { index, image ->
                val isChosen = index in chosen
                AsyncImage(
                    image.toImageRequest(context).build(),
                    null,
                    Modifier.aspectRatio(1f)
                        .border(2.dp, if (isChosen) MaterialTheme.colorScheme.primary else Color.Transparent)
                        .clickable { if (isChosen) chosen.remove(index) else chosen.add(index) },
                    contentScale = ContentScale.Crop,
                )
            }
        }
        // Sorting restores list order whatever the tap order, so tapping 3 and then 0 yields
        // images[0], images[3].
        val selected = chosen.sorted().map { args.images[it] }
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Disabled while nothing is chosen, so the handlers never get an empty list.
            OutlinedButton(onClick = { onSave(selected) }, enabled = selected.isNotEmpty(), modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.save))
            }
            Button(onClick = { onShare(selected) }, enabled = selected.isNotEmpty(), modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.share))
            }
        }
    }
}
