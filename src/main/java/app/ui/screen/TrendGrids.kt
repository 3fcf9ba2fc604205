@file:JvmName("ScreenHelpers")
@file:JvmMultifileClass

package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.trends.TrendInfo
import app.trends.trendItems

@Composable
fun TrendGrid(
    modifier: Modifier,
    cornerRadius: Dp,
    bottomPadding: Dp,
    lazyListState: LazyGridState,
    title: String,
    trendInfo: TrendInfo,
    onCopyrightClick: () -> Unit,
) {
    TrendGridFrame(modifier, cornerRadius, bottomPadding, lazyListState) { trendItems(title, trendInfo, onCopyrightClick) }
}

/** A trend's two-column grid on white, its top corners rounded by [cornerRadius], [bottomPadding] under its [items]. */
@Composable
internal fun TrendGridFrame(
    modifier: Modifier,
    cornerRadius: Dp,
    bottomPadding: Dp,
    lazyListState: LazyGridState,
    items: LazyGridScope.() -> Unit,
) {
    // The clip is applied before the background, so the white fill follows the rounded top. The
    // bottom padding is content padding, so it sits after the last row inside the scrolling area
    // instead of shrinking the grid.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier
            .clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
            .background(Color.White),
        state = lazyListState,
        contentPadding = PaddingValues(bottom = bottomPadding),
        content = items,
    )
}
