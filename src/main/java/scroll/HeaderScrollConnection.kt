package scroll

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * The scroll of a try-on tab's grid as its header sees it (UiHelpers.renderGrid hands it the
 * grid's nested scroll): [offset], in pixels, is how far the grid has scrolled the header away,
 * from 0 down to [bottomPadding] dp at [density]; the grid keeps all the scroll itself.
 */
class HeaderScrollConnection(bottomPadding: Float, density: Density) : NestedScrollConnection {
    private val limit = with(density) { bottomPadding.dp.toPx() }

    val offset = mutableFloatStateOf(0f)

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        offset.floatValue = (offset.floatValue + consumed.y).coerceIn(-limit, 0f)
        return Offset.Zero
    }
}
