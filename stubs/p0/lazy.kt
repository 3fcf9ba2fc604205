// Stand-ins for the R8-renamed androidx.compose.foundation.lazy names: LazyListStateKt and the LazyListState type.
package p0

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import o0.composeValue

typealias x_2 = LazyListState

/** LazyListStateKt. */
object A_2 {
    /** rememberLazyListState() at the first item. */
    @JvmStatic
    fun a(composer: Composer): LazyListState = composeValue(composer) { rememberLazyListState() }
}

typealias h_2 = androidx.compose.foundation.lazy.LazyListScope
typealias b_2 = androidx.compose.foundation.lazy.LazyItemScope

/** scrollToItem(index, scrollOffset): LazyListState's scroll to an item under its obfuscated member name. */
suspend fun LazyListState.f(index: Int, scrollOffset: Int) = scrollToItem(index, scrollOffset)
