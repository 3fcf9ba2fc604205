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
