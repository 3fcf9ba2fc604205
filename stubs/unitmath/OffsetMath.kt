// Made-up name of the packing of androidx.compose.ui.unit.IntOffset: x and y in one Long.
package unitmath

import androidx.compose.ui.unit.IntOffset

object OffsetMath {
    /** The packed value of IntOffset(x, y). */
    fun intOffset(x: Int, y: Int): Long = IntOffset(x, y).packedValue
}
