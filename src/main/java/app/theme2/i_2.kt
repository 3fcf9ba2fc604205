@file:Suppress("ClassName")

package app.theme2

/** ColorTokens' palette under its obfuscated name: b to j are its fields in declaration order. */
object i_2 {
    @JvmStatic val b: Long get() = ColorTokens.colorBlack
    @JvmStatic val c: Long get() = ColorTokens.colorNavy
    @JvmStatic val d: Long get() = ColorTokens.colorPeach
    @JvmStatic val e: Long get() = ColorTokens.colorSand
    @JvmStatic val f: Long get() = ColorTokens.colorSlate
    @JvmStatic val g: Long get() = ColorTokens.colorTeal
    @JvmStatic val h: Long get() = ColorTokens.colorSky
    @JvmStatic val i: Long get() = ColorTokens.colorWhite
    @JvmStatic val j: Long get() = ColorTokens.colorCream
}
