package scroll

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.saveable.Saver as ComposeSaver

/**
 * The scroll of a try-on tab's grid as its header sees it (UiHelpers.renderGrid hands it the
 * grid's nested scroll): [offset], in pixels, is how far the grid has scrolled the header away,
 * from 0 down to [bottomPadding] dp at [density]; the grid keeps all the scroll itself.
 */
class HeaderScrollConnection private constructor(private val limit: Float, offset: Float) : NestedScrollConnection {
    constructor(bottomPadding: Float, density: Density) : this(with(density) { bottomPadding.dp.toPx() }, 0f)

    val offset = mutableFloatStateOf(offset)

    /** Brings the header back (UiHelpers.renderSelectorTabs, on each change of the selection mode). */
    fun reset() {
        offset.floatValue = 0f
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        offset.floatValue = (offset.floatValue + consumed.y).coerceIn(-limit, 0f)
        return Offset.Zero
    }

    companion object {
        /** Keeps the limit and the offset across recreation (UiHelpers.renderTrendTab's rememberSaveable). */
        val Saver = ComposeSaver<HeaderScrollConnection, List<Float>>(
            save = { listOf(it.limit, it.offset.floatValue) },
            restore = { HeaderScrollConnection(it[0], it[1]) },
        )
    }
}
