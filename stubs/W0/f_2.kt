// Size box under its obfuscated name (a = packed value): its members hand on to androidx.compose.ui.geometry.Size.
package W0

import androidx.compose.ui.geometry.Size

class f_2(@JvmField val a: Long) {
    companion object {
        /** Size.height of a packed size. */
        @JvmStatic
        fun b(packed: Long): Float = Size(packed).height

        /** Size.width of a packed size. */
        @JvmStatic
        fun d(packed: Long): Float = Size(packed).width
    }
}
