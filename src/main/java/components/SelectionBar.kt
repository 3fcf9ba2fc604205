package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zentenix.fashion.R

/**
 * The selection bar over a try-on tab's generated images, as UiHelpers.renderSelectorTabs calls
 * it: out of [selectionMode], Select ([onSelect]) and Select all ([onSelectAll]); in it, Cancel
 * ([onCancel]), Select all or, once something is picked ([hasSelection]), Deselect all
 * ([onDeselectAll]), and Share ([onShare]) and Delete ([onDelete]) of the picked images.
 */
@Composable
fun SelectionBar(
    modifier: Modifier,
    selectionMode: MutableState<Boolean>,
    hasSelection: Boolean,
    onSelectAll: () -> Unit,
    onDeselectAll: () -> Unit,
    onSelect: () -> Unit,
    onCancel: () -> Unit,
    onShare: () -> Unit,
    onDelete: () -> Unit,
) {
    Row(modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        if (!selectionMode.value) {
            TextButton(onClick = onSelect) { Text(stringResource(R.string.tryon_select)) }
            TextButton(onClick = onSelectAll) { Text(stringResource(R.string.selection_select_all)) }
        } else {
            TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) }
            if (hasSelection) {
                TextButton(onClick = onDeselectAll) { Text(stringResource(R.string.selection_deselect_all)) }
            } else {
                TextButton(onClick = onSelectAll) { Text(stringResource(R.string.selection_select_all)) }
            }
            TextButton(onClick = onShare, enabled = hasSelection) { Text(stringResource(R.string.share)) }
            TextButton(onClick = onDelete, enabled = hasSelection) { Text(stringResource(R.string.delete_generations_confirm)) }
        }
    }
}
