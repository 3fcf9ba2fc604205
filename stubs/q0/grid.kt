// Stand-ins for the R8-renamed androidx.compose.foundation.lazy.grid types.
package q0

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope

typealias j_2 = LazyGridItemScope

typealias h_2 = androidx.compose.foundation.lazy.grid.LazyGridScope

/** GridItemSpan from its packed value (the line span). */
fun b_2(packedValue: Long): GridItemSpan = GridItemSpan(packedValue.toInt())

typealias u_2 = androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
typealias y_2 = androidx.compose.foundation.lazy.grid.LazyGridState

/** A measured lazy-grid item, seen through the public LazyGridItemInfo that the library's measured item implements. */
typealias q_2 = androidx.compose.foundation.lazy.grid.LazyGridItemInfo

/** The item's size packed as IntSize packs it: width in the high 32 bits, height in the low ones. */
val androidx.compose.foundation.lazy.grid.LazyGridItemInfo.u: Long
    get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
