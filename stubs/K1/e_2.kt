// Dp box under its obfuscated name (a = value in dp), handing on to androidx.compose.ui.unit.Dp.
package K1

import androidx.compose.ui.unit.Dp

class e_2(@JvmField val a: Float) {
    /** The real Dp that this box holds. */
    fun dp(): Dp = Dp(a)
}
