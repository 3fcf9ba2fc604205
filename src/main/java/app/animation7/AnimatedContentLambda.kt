/*
 * Renders one of three slots of the generate screen's animated content, chosen by the variant
 * given at construction. Each call takes the item from p1 and the composer from p2; p0 and p3 are
 * not read. Slot 0 shows a loading indicator for a ProgressItem, an icon from a drawable resource
 * for a FinishItem, and nothing for any other item. Slots 1 and 2 show a ToolbarItem's title or
 * description as text. The companion holds one shared instance per slot.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.animation7

import B0.K3_2
import B0.Y0_2
import E0.o_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.Modifier
import app.auth.jwk.AsyncImageComposables
import app.functions3.QuadArgAction
import app.generate.FinishItem
import app.generate.GenerateItem
import app.generate.ProgressItem
import app.generate.ToolbarItem
import app.theme2.ColorTokens
import app.theme2.LocalDimensions
import app.theme2.LocalThemeColors
import app.theme2.LocalTypography
import app.theme2.ThemeDimensions
import app.theme2.TypographyScale
import app.ui.util.getStringResource

// Animated slot contents of the generate screen: 0 = status icon, 1 = toolbar title, other = toolbar subtitle.
class AnimatedContentLambda(private val variant: Int) : QuadArgAction<Any, Any, Any, Any, Any?> {

    override fun invoke(p0: Any, p1: Any, p2: Any, p3: Any): Any? {
        // Any variant other than 0 and 1 takes the subtitle branch, so the 2 used by
        // subtitleContent has no special meaning of its own.
        when (variant) {
            0 -> {
                // These casts are unchecked, so a p1 that is not a GenerateItem, or a p2 of
                // another type, throws ClassCastException.
                val item = p1 as GenerateItem
                val composer = p2 as o_2
                // Each branch opens a replace group with its own key and closes it before leaving,
                // so a change of item type swaps that group's content. The else branch emits an
                // empty group, which keeps the start and end calls paired for every item.
                when (item) {
                    is ProgressItem -> {
                        composer.startReplaceGroup(-943490139)
                        AsyncImageComposables.LoadingIndicator(
                            c_2.i(Modifier, 36f), 0.0f, 0L, 0L, null, composer, 6, 30,
                        )
                        composer.endReplaceGroup()
                    }
                    is FinishItem -> {
                        composer.startReplaceGroup(-943347105)
                        val modifier = c_2.i(Modifier, 36f)
                        composer.consume(LocalDimensions) as ThemeDimensions
                        val painter = AsyncImageComposables.painterResource(2131230865, composer, 6)
                        composer.consume(LocalThemeColors) as ColorTokens
                        Y0_2.b(painter, null, modifier, ColorTokens.colorNavy, composer, 432, 0)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        composer.startReplaceGroup(-1277346285)
                        composer.endReplaceGroup()
                    }
                }
            }
            1 -> {
                val item = p1 as GenerateItem
                val composer = p2 as o_2
                // This is a safe cast, so any item that is not a ToolbarItem draws nothing in this
                // slot and emits no group.
                val toolbarItem = item as? ToolbarItem
                if (toolbarItem != null) {
                    val text = getStringResource(toolbarItem.title, composer)
                    // The title is a resource reference resolved through the composer, drawn with
                    // the titleSmall style and colorBlack.
                    val style = (composer.consume(LocalTypography) as TypographyScale).titleSmall
                    composer.consume(LocalThemeColors) as ColorTokens
                    K3_2.b(
                        text, null, ColorTokens.colorBlack, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65530,
                    )
                }
            }
            else -> {
                val item = p1 as GenerateItem
                val composer = p2 as o_2
                val toolbarItem = item as? ToolbarItem
                if (toolbarItem != null) {
                    // This works like the title slot but reads description and draws it with the
                    // labelLarge style and colorSlate.
                    val text = getStringResource(toolbarItem.description, composer)
                    val style = (composer.consume(LocalTypography) as TypographyScale).labelLarge
                    composer.consume(LocalThemeColors) as ColorTokens
                    K3_2.b(
                        text, null, ColorTokens.colorSlate, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65530,
                    )
                }
            }
        }
        return kotlin.Unit
    }

    companion object {
        val iconContent = AnimatedContentLambda(0)
        val titleContent = AnimatedContentLambda(1)
        val subtitleContent = AnimatedContentLambda(2)
    }
}
