/*
 * Turns a list into filter chips laid out in a FlowRow of at most maxLines rows with 8 dp gaps.
 * The chip whose item equals selected is marked, and a tapped item is handed to onSelect. The
 * chips are built inside a composable lambda that this function does not run; runKit receives it
 * with the caller's composer.
 */
package app.ui.util

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.generate.SegmentationPresetUiModel
import app.ui.common.runKit

/**
 * The app's chip group (C_2.a): one chip a item in rows of at most [maxLines], [selected] marked in the selected
 * colours; a tap hands the item to [onSelect]. A segmentation preset shows its text.
 */
@OptIn(ExperimentalLayoutApi::class)
@Suppress("UNCHECKED_CAST")
fun chipGroup(
    modifier: Modifier, items: List<*>, border: BorderStroke?, colors: B0.Q_2, selected: Any?, maxLines: Int,
    onSelect: Function1<*, *>, composer: Composer,
) {
    val content: @Composable () -> Unit = {
        FlowRow(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), maxLines = maxLines) {
            // Items keep their list order. Equal items each get their own chip, and every one of
            // them shows as selected when it equals selected.
            for (item in items) {
                // A segmentation preset shows its text and any other item its toString(), so a
                // null item reads "null". Each colour is taken from colors as a packed value
                // through toULong() and Color.
                FilterChip(
                    selected = item == selected,
                    onClick = { (onSelect as (Any?) -> Any?)(item) },
                    label = { Text((item as? SegmentationPresetUiModel)?.text ?: item.toString()) },
                    border = border,
                    colors = FilterChipDefaults.filterChipColors(
                        containerColor = Color(colors.background.toULong()), labelColor = Color(colors.content.toULong()),
                        selectedContainerColor = Color(colors.selectedBackground.toULong()),
                        selectedLabelColor = Color(colors.selectedContent.toULong()),
                    ),
                )
            }
        }
    }
    runKit(composer, content)
}
