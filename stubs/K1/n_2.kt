// TextUnitType equality and TextUnit accessors under their obfuscated names (androidx.compose.ui.unit: value classes over packed longs).
package K1

object n_2 {
    /** TextUnitType equality of two packed types (0 Unspecified, 1 shl 32 Sp, 2 shl 32 Em). */
    @JvmStatic
    fun a(type: Long, other: Long): Boolean = androidx.compose.ui.unit.TextUnitType(type) == androidx.compose.ui.unit.TextUnitType(other)
}

/** TextUnit accessors of a packed TextUnit. */
object m_2 {
    /** The packed TextUnitType of [packed] (0 Unspecified, 1 shl 32 Sp, 2 shl 32 Em). */
    @JvmStatic
    fun b(packed: Long): Long {
        val unit = B0.textUnit(packed)
        return when {
            unit.isSp -> 1L shl 32
            unit.isEm -> 2L shl 32
            else -> 0L
        }
    }

    /** The value of [packed]. */
    @JvmStatic
    fun c(packed: Long): Float = B0.textUnit(packed).value
}
