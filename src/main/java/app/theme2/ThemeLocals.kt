package app.theme2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import dimens.Dimens

// Typed views of the theme's composition locals, which the Java token holders create: the colours
// (TextStyleTokens.local), the gradients (ShapeTokens.local), the icons (ComposeTokens.elevation)
// and the typography (ResourceMap.resourceTokens). The other names point at these.

val LocalAppColors: ProvidableCompositionLocal<LocalContextValue> get() = LocalContextValue.local
val LocalThemeColors get() = LocalAppColors
val LocalColors get() = LocalAppColors
val LocalColorTokens get() = LocalAppColors
val LocalBannerColors get() = LocalAppColors
val LocalAccentColors get() = LocalAppColors

@Suppress("UNCHECKED_CAST")
val LocalGradientPalette: ProvidableCompositionLocal<GradientPalette>
    get() = ShapeTokens.local as ProvidableCompositionLocal<GradientPalette>

@Suppress("UNCHECKED_CAST")
val LocalIcons: ProvidableCompositionLocal<AppIcons>
    get() = ComposeTokens.elevation as ProvidableCompositionLocal<AppIcons>
val LocalDimensions get() = LocalIcons

@Suppress("UNCHECKED_CAST")
val LocalTypography: ProvidableCompositionLocal<TypographyScale>
    get() = ResourceMap.resourceTokens as ProvidableCompositionLocal<TypographyScale>
val LocalTextStyleTokens get() = LocalTypography

/** The theme's sizes. */
val LocalDimens = staticCompositionLocalOf { Dimens }

typealias DefaultColorTokens = LocalContextValue
typealias ColorPalette = LocalContextValue
typealias ThemeDimensions = AppIcons

object ColorLocal {
    val LOCAL_COLORS get() = LocalAppColors
}

object ColorTokenLocals {
    val local get() = LocalAppColors
}

object TypographyLocal {
    val LOCAL_TYPOGRAPHY get() = LocalTypography
    val typographyKey get() = LocalTypography
}

object IconLocals {
    val localIcons get() = LocalIcons
}
