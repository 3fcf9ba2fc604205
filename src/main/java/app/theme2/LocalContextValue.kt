package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/**
 * The theme's colours. ColorTokens.instance is the scheme the app uses; its static fields hold the
 * palette in packed form, and the roles below name which palette colour each part of the UI takes.
 */
interface LocalContextValue {
    val colorBlack: Color get() = color(ColorTokens.colorBlack)
    val colorNavy: Color get() = color(ColorTokens.colorNavy)
    val colorPeach: Color get() = color(ColorTokens.colorPeach)
    val colorSand: Color get() = color(ColorTokens.colorSand)
    val colorSlate: Color get() = color(ColorTokens.colorSlate)
    val colorTeal: Color get() = color(ColorTokens.colorTeal)
    val colorSky: Color get() = color(ColorTokens.colorSky)
    val colorWhite: Color get() = color(ColorTokens.colorWhite)
    val colorCream: Color get() = color(ColorTokens.colorCream)

    /** Text, icons and other content on the background. */
    val textPrimary: Color get() = colorBlack
    val primary: Color get() = textPrimary
    val primaryText: Color get() = textPrimary
    val onBackground: Color get() = textPrimary
    val content: Color get() = textPrimary
    val textColor: Color get() = textPrimary
    val labelColor: Color get() = textPrimary
    val titleColor: Color get() = textPrimary
    val icon: Color get() = textPrimary
    val iconTint: Color get() = textPrimary
    val colorPrimary: Color get() = textPrimary
    val scrim: Color get() = colorBlack

    /** Secondary text. */
    val textSecondary: Color get() = colorSlate
    val secondaryText: Color get() = textSecondary
    val secondary: Color get() = textSecondary

    /** Accent: buttons, selection, links, progress. */
    val accent: Color get() = colorNavy
    val colorAccent: Color get() = accent
    val indicator: Color get() = accent
    val indicatorColor: Color get() = accent
    val buttonColor: Color get() = accent
    val buttonContainerColor: Color get() = accent
    val loaderStyle: Color get() = indicatorColor

    /** Background, and content drawn on the accent or on dark content. */
    val background: Color get() = colorWhite
    val backgroundColor: Color get() = background
    val colorBackground: Color get() = background
    val onContent: Color get() = colorWhite
    val colorOnPrimary: Color get() = onContent
    val buttonContentColor: Color get() = onContent
    val colorSelectedText: Color get() = onContent

    /** Surfaces and cards over the background. */
    val surface: Color get() = colorCream
    val card: Color get() = surface
    val cardColor: Color get() = surface
    val cardColorSecondary: Color get() = colorSky
    val placeholder: Color get() = colorSky
    val colorPlaceholder: Color get() = placeholder

    val borderColor: Color get() = colorTeal
    val error: Color get() = colorSand
    val bannerBackground: Color get() = colorPeach

    /** The roles in packed form, for code that reads them without an instance. */
    companion object {
        val iconTint: Long get() = ColorTokens.colorBlack
        val textColor: Long get() = ColorTokens.colorBlack
        val primaryText: Long get() = ColorTokens.colorBlack
        val secondaryText: Long get() = ColorTokens.colorSlate
        val accent: Long get() = ColorTokens.colorNavy
        val indicatorColor: Long get() = ColorTokens.colorNavy
        val backgroundColor: Long get() = ColorTokens.colorWhite
        val surface: Long get() = ColorTokens.colorCream
        val cardColor: Long get() = ColorTokens.colorCream
        val colorTeal: Long get() = ColorTokens.colorTeal

        // The palette under its obfuscated letters (l5.i_2.b ...), as app.theme2.i_2 holds it.
        val b: Long get() = i_2.b
        val c: Long get() = i_2.c
        val d: Long get() = i_2.d
        val e: Long get() = i_2.e
        val f: Long get() = i_2.f
        val g: Long get() = i_2.g
        val h: Long get() = i_2.h
        val i: Long get() = i_2.i
        val j: Long get() = i_2.j

        /** The colours' composition local (TextStyleTokens.local), typed. */
        @Suppress("UNCHECKED_CAST")
        val local: ProvidableCompositionLocal<LocalContextValue>
            get() = TextStyleTokens.local as ProvidableCompositionLocal<LocalContextValue>

        val current: LocalContextValue
            @Composable get() = local.current
    }
}

/** The Color of a packed value. */
private fun color(packed: Long) = Color(packed.toULong())
