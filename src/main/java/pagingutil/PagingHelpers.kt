package pagingutil

import androidx.paging.compose.LazyPagingItems

object PagingHelpers {
    /** The item at [index] as far as it is paged in (peeked: no load is asked for), else null (outside the items, or not loaded yet). */
    @JvmStatic
    fun itemOrNull(items: LazyPagingItems<*>, index: Int): Any? = if (index in 0 until items.itemCount) items.peek(index) else null
}
