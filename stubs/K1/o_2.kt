// Velocity box under its obfuscated name (a = packed value: x float bits high, y float bits low), handing on to androidx.compose.ui.unit.Velocity.
package K1

import androidx.compose.ui.unit.Velocity

class o_2(@JvmField val a: Long) {
    /** The real Velocity that this box holds. */
    fun velocity(): Velocity = unpack(a)

    companion object {
        /** Velocity.y of a packed velocity. */
        @JvmStatic
        fun c(packed: Long): Float = unpack(packed).y

        /** The Velocity of its packed form. */
        @JvmStatic
        fun unpack(packed: Long): Velocity = Velocity(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

        /** The packed form of a Velocity. */
        @JvmStatic
        fun pack(velocity: Velocity): Long =
            (velocity.x.toRawBits().toLong() shl 32) or (velocity.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
