/*
 * Supplies the item content for a lazy row or column of indicator dots: invoked on a
 * LazyListScope, it adds count items, each drawing ProgressIndicator with its index and the shared
 * PagerProgress. Both mode branches build the same items.
 */
package app.feature.pager

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.screen.PagerIndicatorDot as ProgressIndicator
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.feature.pager.PagerStyle as ItemStyle

/**
 * color is a packed ARGB Long turned into a Color per item; height and spacing are converted to
 * dp, while width is passed as a plain float.
 */
class LazyListItemsBlock(
    private val count: Int,
    private val progress: PagerProgress,
    private val color: Long,
    private val width: Float,
    private val height: Float,
    private val spacing: Float,
    private val style: ItemStyle,
    private val mode: Int
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        when (mode) {
            // Content of the LazyRow
            0 -> scope.items(count) { index ->
                ProgressIndicator(index, progress, Color(color), width, height.dp, spacing.dp, style)
            }

            // Content of the LazyColumn
            else -> scope.items(count) { index ->
                ProgressIndicator(index, progress, Color(color), width, height.dp, spacing.dp, style)
            }
        }
    }
}
