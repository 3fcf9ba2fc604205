// Made-up names of androidx.compose.foundation.lazy.grid LazyGridScope and LazyGridState.
package lazygrid

typealias GridScope = androidx.compose.foundation.lazy.grid.LazyGridScope
typealias GridState = androidx.compose.foundation.lazy.grid.LazyGridState

/** The GridItemSpan whose packed value is [packedValue] (the span in lines). */
fun GridSpan(packedValue: Long): androidx.compose.foundation.lazy.grid.GridItemSpan =
    androidx.compose.foundation.lazy.grid.GridItemSpan(packedValue.toInt())
