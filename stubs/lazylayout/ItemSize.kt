// Made-up name of androidx.compose.foundation.lazy.grid.GridItemSpan, built from its packed value.
package lazylayout

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** The GridItemSpan whose packed value is [packedValue] (the span in lines). */
fun ItemSize(packedValue: Long): GridItemSpan = GridItemSpan(packedValue.toInt())
