/*
 * Draws the headline for an animated content slot. When the target state is a SecondOpinionUiModel
 * whose status is DONE, it shows the model's title. Otherwise it shows a localized label in an
 * emphasized headlineSmall style. Both branches draw black text with the same alignment, read from
 * the theme's typography and colour locals through the passed composer.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ui.text2

import alignment.TextAlignment
import fonts.emphasisWeight
import app.functions3.QuadArgAction
import fashion.ui.model.SecondOpinionUiModel
import fashion.ui.model.TipsStatus
import app.ui.util.getStringResource as localizedString
import androidx.compose.runtime.Composer as UiComposer
import app.theme2.ColorTokens
import app.theme2.TypographyScale
import theme.localColors
import theme.localTypography
import units.emUnits
import widgets.StyledText

object AnimatedContentRenderer : QuadArgAction<Any, Any?, Any?, Any?, Any?> {
    override fun invoke(
        scope: Any,
        targetState: Any?,
        modifier: Any?,
        index: Any?
    ): Any? {
        // The second argument carries the target model and the third carries the composer. A null
        // model, or any status other than DONE, takes the label branch.
        val model = targetState as SecondOpinionUiModel?
        val composer = modifier as UiComposer
        when {
            model != null && model.status == TipsStatus.DONE -> {
                // Each branch opens its own replace group with a distinct key, so the title and
                // label branches keep separate slots when the status changes.
                composer.startReplaceGroup(2047145457)
                val title = model.title
                val style = (composer.consume(localTypography) as TypographyScale).headlineSmall
                val colors = composer.consume(localColors) as ColorTokens
                StyledText(
                    text = title,
                    color = colors.colorBlack,
                    textAlign = TextAlignment(5),
                    style = style,
                    composer = composer
                )
                composer.endReplaceGroup()
            }

            else -> {
                composer.startReplaceGroup(2047439771)
                val label = localizedString(2131820797, composer)
                // The pending label uses headlineSmall with emphasis weight and a letter spacing of
                // -0.03 em instead of the plain style.
                val style = (composer.consume(localTypography) as TypographyScale).headlineSmall.copy(
                    fontWeight = emphasisWeight,
                    letterSpacing = emUnits(-0.03)
                )
                val colors = composer.consume(localColors) as ColorTokens
                StyledText(
                    text = label,
                    color = colors.colorBlack,
                    textAlign = TextAlignment(5),
                    style = style,
                    composer = composer
                )
                composer.endReplaceGroup()
            }
        }
        return Unit
    }
}
