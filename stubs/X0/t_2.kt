// Color box under its obfuscated name (a = packed value): its members hand on to androidx.compose.ui.graphics.Color.
package X0

import androidx.compose.ui.graphics.Color

class t_2(@JvmField val a: Long) {
    /** The real Color that this box holds. */
    fun color(): Color = Color(a.toULong())

    companion object {
        /** Color.Black */
        @JvmField
        val b: Long = Color.Black.value.toLong()

        /** Color.Transparent */
        @JvmField
        val g: Long = Color.Transparent.value.toLong()

        /** Color.Unspecified */
        @JvmField
        val h: Long = Color.Unspecified.value.toLong()

        /** Color.copy(alpha = alpha) of a packed color. */
        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
