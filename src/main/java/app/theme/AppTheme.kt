/*
 * Provides the app's theme to Compose content. The invoke operator puts colours, gradients,
 * typography and icons into their composition locals, and for each null argument it keeps the
 * value already in place. It then wraps the content in MaterialTheme, whose colour scheme and
 * typography are mapped from those same values. The colors and typography getters read the locals
 * back, so inside a themed tree they return what the nearest invoke provided. AppThemeProvider is
 * for callers holding an explicit Composer and an untyped content function: it wraps both into a
 * composable lambda and passes it to runKit.
 */
package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.theme2.AppIcons
import app.theme2.GradientPalette
import app.theme2.LocalAppColors
import app.theme2.LocalContextValue
import app.theme2.LocalGradientPalette
import app.theme2.LocalIcons
import app.theme2.LocalTypography
import app.theme2.TypographyScale
import app.ui.common.runKit

/** The app's theme: its colours, gradients, typography and icons, and MaterialTheme built from them. */
object AppTheme {
    val colors: LocalContextValue
        @Composable get() = LocalAppColors.current

    /**
     * Reads the nearest provided typography scale, under the same composition-only rule as colors.
     */
    val typography: TypographyScale
        @Composable get() = LocalTypography.current

    /** Provides the theme around [content]; a null part keeps the one in place (at first the defaults). */
    @Composable
    operator fun invoke(
        colors: LocalContextValue? = null,
        gradients: GradientPalette? = null,
        typography: TypographyScale? = null,
        icons: AppIcons? = null,
        content: @Composable () -> Unit,
    ) {
        // The fallbacks are resolved before providing, so MaterialTheme below uses exactly the
        // colours and typography the locals get; a nested call with all nulls provides the outer
        // values again unchanged.
        val themeColors = colors ?: LocalAppColors.current
        val themeTypography = typography ?: LocalTypography.current
        // Gradients and icons are resolved inline because only the locals use them, not the
        // Material mapping.
        CompositionLocalProvider(
            LocalAppColors provides themeColors,
            LocalGradientPalette provides (gradients ?: LocalGradientPalette.current),
            LocalTypography provides themeTypography,
            LocalIcons provides (icons ?: LocalIcons.current),
        ) {
            // The app palette is mapped onto Material roles: background also fills surface, and
            // surfaceVariant takes the app's surface colour; roles not named keep
            // lightColorScheme's defaults.
            MaterialTheme(
                colorScheme = lightColorScheme(
                    primary = themeColors.accent,
                    onPrimary = themeColors.onContent,
                    secondary = themeColors.textSecondary,
                    background = themeColors.background,
                    onBackground = themeColors.onBackground,
                    surface = themeColors.background,
                    onSurface = themeColors.textPrimary,
                    surfaceVariant = themeColors.surface,
                    outline = themeColors.borderColor,
                    error = themeColors.error,
                ),
                typography = Typography(
                    displayLarge = themeTypography.displayLarge,
                    displayMedium = themeTypography.displayMedium,
                    headlineMedium = themeTypography.headlineMedium,
                    headlineSmall = themeTypography.headlineSmall,
                    titleLarge = themeTypography.titleLarge,
                    titleMedium = themeTypography.titleMedium,
                    titleSmall = themeTypography.titleSmall,
                    bodyLarge = themeTypography.bodyLarge,
                    bodyMedium = themeTypography.bodyMedium,
                    bodySmall = themeTypography.bodySmall,
                    labelLarge = themeTypography.labelLarge,
                    labelMedium = themeTypography.labelMedium,
                    labelSmall = themeTypography.labelSmall,
                ),
                content = content,
            )
        }
    }

    /** The theme called with an explicit composer; [content] is a composable (Composer, Int) function; [changed] is not needed here. */
    @Suppress("UNCHECKED_CAST", "FunctionName")
    @JvmStatic
    fun AppThemeProvider(
        colors: LocalContextValue?,
        gradients: GradientPalette?,
        typography: TypographyScale?,
        icons: AppIcons?,
        content: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
    ) {
        // The content is cast to a (Composer, Int) function and called with the composer current
        // inside the theme and 0 for its changed flags, so it runs under the provided locals.
        val body: @Composable () -> Unit = {
            AppTheme(colors, gradients, typography, icons) {
                (content as (Composer, Int) -> Unit)(currentComposer, 0)
            }
        }
        // The lambda is handed to runKit with the caller's composer; changed is not passed on.
        runKit(composer, body)
    }
}

/** The typography's composition local under this package's name. */
val LocalResourceTokens get() = LocalTypography

/** The colours' composition local under this package's name. */
val LocalTextStyleTokens get() = LocalAppColors
