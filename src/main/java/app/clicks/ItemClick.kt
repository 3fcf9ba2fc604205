package app.clicks

import app.blocks.GridList
import app.blocks.HorizontalList
import app.blocks.VerticalList
import app.discover.DiscoverActions

/**
 * The tap on item [index] of a try-on block, as the block item slots (ScreenSlotRenderer) remember
 * it: the block's item action ([actions]) gets the item. Kind 3 is a grid list's item, 4 a
 * horizontal list's, 5 a vertical list's.
 */
class ItemClick(private val actions: DiscoverActions, private val block: Any, private val index: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val item = when (kind) {
            3 -> (block as GridList).items[index]
            4 -> (block as HorizontalList).items[index]
            5 -> (block as VerticalList).items[index]
            else -> throw IllegalArgumentException("ItemClick kind $kind")
        }
        actions(item)
    }
}
