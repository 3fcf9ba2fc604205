/*
 * Gives theme types and composition locals extra names that resolve to app.theme2. Every getter
 * returns the same local object, so providing one of those locals provides each of its names.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.theme2.AppIcons
import app.theme2.LocalAppColors
import app.theme2.LocalContextValue
import app.theme2.LocalIcons
import app.theme2.LocalTypography
import app.theme2.TypographyScale

// The theme under the names this package's callers use; each points at its declaration in
// app.theme2.

typealias AppColors = LocalContextValue
/**
 * These four colour names are one type, so values pass between them without conversion.
 */
typealias DefaultAppColors = LocalContextValue
typealias AppColorPalette = LocalContextValue
typealias DefaultColors = LocalContextValue
typealias AppTypography = TypographyScale
typealias Typography = TypographyScale
/**
 * Dimens names map to the icons set, both here and in LocalAppDimens below.
 */
typealias AppDimens = AppIcons

/**
 * Each is a getter with no backing field, so it reads app.theme2's local on every access.
 */
val LocalAppTypography get() = LocalTypography
val localTypography get() = LocalTypography
val localColors get() = LocalAppColors
val LocalAppTheme get() = LocalAppColors
val LocalAppIcons get() = LocalIcons
val LocalAppDimens get() = LocalIcons

/**
 * These objects only group the same locals under other names and hold no state.
 */
object ColorLocals {
    val local get() = LocalAppColors
    val localColors get() = LocalAppColors
}

object ColorsLocal {
    val colorsKey get() = LocalAppColors
}

object ThemeLocals {
    val COLORS get() = LocalAppColors
}

object TypographyLocals {
    val local get() = LocalTypography
    val localTypography get() = LocalTypography
}

/** Painter of one of the theme's icons. */
@Composable
fun appIconPainter(id: Int): Painter = painterResource(id)
