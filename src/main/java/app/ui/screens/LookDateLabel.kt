package app.ui.screens

import java.util.Locale

import lazygrid.GridState
import fashion.ui.model.UserLookUiModel
import paging.PagedItems
import paging.itemCount
import pagingutil.PagingHelpers

/**
 * Runs one of two computations chosen by kind: 0 reports whether more looks exist than fully
 * visible items, any other value builds the date label.
 */
class LookDateLabel(
    @JvmField val source: GridState,
    @JvmField val userLooks: PagedItems,
    @JvmField val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Drops trailing grid items that reach past the viewport end,
                // then tells whether there are more looks than fully visible items.
                val state = source
                val layoutInfo = state.layoutInfo
                val list = state.layoutInfo.visibleItemsInfo.toMutableList()
                // The bottom edge is the viewport end, so an item that reaches past it is cut off
                // and does not count as fully visible.
                val end = layoutInfo.viewportEndOffset
                var trimming = 1
                // Only trailing items are trimmed. The loop stops at the last item that fits, so
                // an overflowing item earlier in the list stays counted.
                while (list.isNotEmpty() && trimming != 0) {
                    val lastItem = list.last()
                    // The item's top plus its height against the end. Example:
                    // offset 900 plus size 200 is 1100, which is past an end of 1000, so the item
                    // is dropped.
                    if (lastItem.offset.y + lastItem.size.height > end) {
                        list.removeAt(list.lastIndex)
                    } else {
                        trimming = 0
                    }
                }
                // If every item was dropped, any look at all makes this true.
                return userLooks.itemCount() > list.size
            }
            else -> {
                // "Month year" label of the look at the first visible index, or null without a date
                val index = source.firstVisibleItemIndex
                val look = PagingHelpers.itemOrNull(userLooks, index) as UserLookUiModel?
                val lookDate = look?.lookDate ?: return null
                val date = lookDate.date
                // The enum name is lowercased and then its first letter raised, so MARCH becomes
                // "March" before the year is appended.
                return "${date.month?.name?.lowercase(Locale.ROOT)?.replaceFirstChar { it.titlecase() }} ${date.year}"
            }
        }
    }
}
