// Offset box under its obfuscated name (a_3 = packed value): its members hand on to androidx.compose.ui.geometry.Offset.
package W0

import androidx.compose.ui.geometry.Offset

class c_2(@JvmField val a_3: Long) {
    companion object {
        /** Offset.copy(x, y) of a packed offset; the defaults bits keep x (1) or y (2) as they are. */
        @JvmStatic
        fun a(packed: Long, x: Float, y: Float, defaults: Int): Long {
            val offset = Offset(packed)
            return offset.copy(if (defaults and 1 != 0) offset.x else x, if (defaults and 2 != 0) offset.y else y).packedValue
        }

        /** Offset.x of a packed offset. */
        @JvmStatic
        fun e(packed: Long): Float = Offset(packed).x

        /** Offset.y of a packed offset. */
        @JvmStatic
        fun f(packed: Long): Float = Offset(packed).y

        /** Offset.plus of two packed offsets. */
        @JvmStatic
        fun i(first: Long, second: Long): Long = (Offset(first) + Offset(second)).packedValue
    }
}
