// NestedScrollConnection under its obfuscated name: the decompiled connections implement its scroll callbacks in packed form (l0 = onPreScroll, Z = onPostScroll, W = onPreFling), and this hands them on to androidx.compose.ui.input.nestedscroll.
package i1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

interface a_2 : NestedScrollConnection {
    /** onPreScroll in packed form: the part of the available offset that this connection takes; none unless overridden. */
    fun l0(source: Int, available: Long): Long = 0L

    /** onPostScroll in packed form: the part of what the child left that this connection takes; none unless overridden. */
    fun Z(consumed: Long, available: Long, source: Int): Long = 0L

    /** onPreFling in packed form: the part of the fling velocity that this connection takes; none unless overridden. */
    suspend fun W(available: Long): K1.o_2 = K1.o_2(0L)

    override suspend fun onPreFling(available: Velocity): Velocity = W(K1.o_2.pack(available)).velocity()

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        Offset(l0(sourceValue(source), available.packedValue))

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        Offset(Z(consumed.packedValue, available.packedValue, sourceValue(source)))

    /** The int value of a scroll source: 1 user input, 2 side effect, 3 relocation. */
    @Suppress("DEPRECATION")
    private fun sourceValue(source: NestedScrollSource): Int = when (source) {
        NestedScrollSource.UserInput -> 1
        NestedScrollSource.SideEffect -> 2
        else -> 3
    }
}
