@file:JvmName("ScreenHelpers")
@file:JvmMultifileClass

package app.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.picker.PickerState
import app.ui.common.runKit
import app.screen.TrendItemContent
import com.zentenix.fashion.R

/**
 * Written from its callers (declared in no file): the trend card's two-column grid, the picker's
 * form of [TrendGrid] (in its frame, [TrendGridFrame]) over the trend's [PickerState]. Its restart lambda
 * app.screen.SectionComposable passes them; the left-out app.actions.DispatchLambda kind 4 shows
 * its items, each across the grid: the [label], the trend's title (TrendItemContent kind 0), the
 * link that runs [onClick], and the trend's description (TrendItemContent kind 1).
 */
@Composable
@JvmName("TrendCard") // the restart lambda calls it by this name, its sizes as plain floats
fun TrendCard(
    modifier: Modifier,
    cornerRadius: Dp,
    bottomPadding: Dp,
    lazyListState: LazyGridState,
    label: String,
    trend: PickerState,
    onClick: () -> Unit,
) {
    TrendGridFrame(modifier, cornerRadius, bottomPadding, lazyListState) {
        item(span = { GridItemSpan(maxLineSpan) }) { Text(label, Modifier.padding(16.dp)) }
        item(span = { GridItemSpan(maxLineSpan) }) { TrendItemContent(trend, 0).invoke(this, currentComposer, 0) }
        item(span = { GridItemSpan(maxLineSpan) }) {
            TextButton(onClick = onClick) { Text(stringResource(R.string.trend_copyright)) }
        }
        item(span = { GridItemSpan(maxLineSpan) }) { TrendItemContent(trend, 1).invoke(this, currentComposer, 0) }
    }
}

/**
 * [TrendCard] from an explicit composer, as app.screen.TrendHeaderContent calls it (its bottom
 * padding in whole dp).
 */
@Suppress("UNUSED_PARAMETER")
fun trendCard(
    modifier: Modifier, cornerRadius: Float, bottomPadding: Int, lazyListState: LazyGridState, label: String,
    trend: PickerState, onClick: () -> Unit, composer: Composer, changed: Int,
) = runKit(composer) { TrendCard(modifier, cornerRadius.dp, bottomPadding.dp, lazyListState, label, trend, onClick) }
