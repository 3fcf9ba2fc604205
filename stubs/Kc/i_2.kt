// R8-merged facade under its obfuscated name: its library member D = LazyPagingItems.get (androidx.paging.compose).
package Kc

import androidx.paging.compose.LazyPagingItems

object i_2 {
    /** items[index]: the item at index, asking the pager to load around it; null while it is a placeholder. */
    @JvmStatic
    fun D(items: LazyPagingItems<*>?, index: Int): Any? = items!![index]
}
