@file:JvmName("ScreenHelpers")
@file:JvmMultifileClass

package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import kotlin.math.abs
import app.feature.pager.PagerProgress as PagerProgressState
import app.feature.pager.PagerStyle as IndicatorOrientation

// One dot of a pager's page indicator, moved here from ScreenHelpers.kt (left out). Its restart
// lambda app.feature.pager.PagerProgressEffect calls it as ScreenHelpers.ProgressIndicator (its
// JVM name here), the indicator's items (LazyListItemsBlock) as ProgressIndicator: the progress
// is the pager's PagerProgress (its position the current page), the orientation the PagerStyle.

@Composable
@JvmName("ProgressIndicator")
fun PagerIndicatorDot(
    index: Int,
    progressState: PagerProgressState,
    color: Color,
    minAlpha: Float,
    size: Dp,
    activeSize: Dp,
    orientation: IndicatorOrientation,
) {
    val currentPage = progressState.position
    val offset = progressState.offset
    val fraction: Float
    val length: Dp
    if (index == currentPage) {
        // Example with size 8.dp, activeSize 24.dp and offset 0.25: the current dot gets fraction
        // 0.75 and length 20.dp. The neighbour the pager moves toward gets fraction 0.25 and
        // length 12.dp.
        fraction = 1 - abs(offset)
        length = (activeSize - size) * fraction + size
    } else if ((offset < 0f && currentPage - index == 1) || (offset > 0f && index - currentPage == 1)) {
        fraction = abs(offset)
        length = (activeSize - size) * fraction + size
    } else {
        length = size
        fraction = 0f
    }
    // A corner radius of half the thickness keeps the ends round as the length changes.
    val shape = RoundedCornerShape(size / 2)
    Box(
        Modifier
            .clip(shape)
            .then(
                if (orientation == IndicatorOrientation.Horizontal) {
                    Modifier.size(length, size)
                } else {
                    Modifier.size(size, length)
                }
            )
            .background(color.copy(alpha = abs(fraction) * (1 - minAlpha) + minAlpha), shape)
    )
}
