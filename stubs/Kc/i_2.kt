// R8-merged facade under its obfuscated name: its library members D = LazyPagingItems.get (androidx.paging.compose), E = originalDestination (compose-destinations).
package Kc

import androidx.paging.compose.LazyPagingItems
import com.ramcosta.composedestinations.dynamic.DynamicDestinationSpec
import com.ramcosta.composedestinations.spec.DestinationSpec

object i_2 {
    /** items[index]: the item at index, asking the pager to load around it; null while it is a placeholder. */
    @JvmStatic
    fun D(items: LazyPagingItems<*>?, index: Int): Any? = items!![index]

    /** destination.originalDestination: the destination itself, unwrapped when it was routed into another graph. */
    @JvmStatic
    fun <T> E(destination: DestinationSpec<T>): DestinationSpec<T> =
        (destination as? DynamicDestinationSpec<T>)?.originalDestination ?: destination
}
