// Stand-ins for the R8-renamed androidx.compose.foundation.lazy names: LazyListStateKt and the LazyListState type.
package p0

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

typealias x_2 = LazyListState

/** LazyListStateKt. */
object A_2 {
    /** rememberLazyListState() at the first item. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(composer: Composer): LazyListState =
        ((@Composable { rememberLazyListState() }) as (Composer, Int) -> LazyListState)(composer, 1)
}

typealias h_2 = androidx.compose.foundation.lazy.LazyListScope
typealias b_2 = androidx.compose.foundation.lazy.LazyItemScope
