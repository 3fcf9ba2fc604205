/*
 * Groups the current item state, the pager state, a coroutine scope and the item collection for
 * helpers such as ScrollPagerToPage.
 */
package pager.state

import androidx.compose.runtime.MutableState
import app.items.ItemCollection
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState as ItemPagerState

class PagerItemsState(
    val currentItem: MutableState<*>,
    val pagerState: ItemPagerState,
    val scope: CoroutineScope,
    val allItems: ItemCollection
)
