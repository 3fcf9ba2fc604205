package pager.state

import androidx.compose.runtime.MutableState
import app.items.ItemCollection
import app.items.ItemFilter
import app.pager.ItemPagerState

/**
 * Groups the pager state with its current item, filter and item collection.
 */
class PagerItemsState(
    val currentItem: MutableState<*>,
    val pagerState: ItemPagerState,
    val scope: ItemFilter<*, *>,
    val allItems: ItemCollection
)
