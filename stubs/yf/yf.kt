// Obfuscated name of kotlin.ranges.RangesKt: a(value, minimum) is coerceAtLeast.
@file:Suppress("ClassName")

package yf

object k_2 {
    @JvmStatic
    fun a(value: Float, minimumValue: Float): Float = value.coerceAtLeast(minimumValue)
}
