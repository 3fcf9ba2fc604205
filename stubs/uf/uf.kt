// Obfuscated name of kotlin.math.MathKt: b(x) is roundToInt.
@file:Suppress("ClassName")

package uf

import kotlin.math.roundToInt

object c_2 {
    @JvmStatic
    fun b(x: Float): Int = x.roundToInt()
}
