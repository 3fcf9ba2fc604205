package cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.blocks.HorizontalList
import app.config.defaults.ScreenSlotRenderer
import app.tryon.ActionHandler

/** The horizontal list block's body in a try-on tab's grid (ScreenLambda kind 13). */
object CardComposables {

    /**
     * The block's items in a row that scrolls sideways, each the block item slot of a horizontal
     * list (ScreenSlotRenderer kind 7) with the block's item action [onItem]. [contentPadding] is
     * the row's padding when given (the catalogue passes none).
     */
    @JvmStatic
    fun gallery(modifier: Modifier?, block: HorizontalList, contentPadding: PaddingValues?, onItem: ActionHandler, composer: Composer, changed: Int) {
        (@Composable {
            val slot = remember(block, onItem) { ScreenSlotRenderer(7, block, onItem) }
            LazyRow(
                modifier ?: Modifier,
                contentPadding = contentPadding ?: PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(block.items.size) { index -> slot.i(this, index, currentComposer, 0) }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
