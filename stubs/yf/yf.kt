// Obfuscated name of kotlin.ranges.RangesKt: a(value, minimum) is coerceAtLeast, f(value, minimum, maximum) is coerceIn.
@file:Suppress("ClassName")

package yf

object k_2 {
    @JvmStatic
    fun a(value: Float, minimumValue: Float): Float = value.coerceAtLeast(minimumValue)

    @JvmStatic
    fun f(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)
}
