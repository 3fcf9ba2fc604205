/*
 * Supplies two composable slot bodies chosen by variant: 0 draws a loading indicator for an async
 * image, and any other value draws a text label. The untyped arguments are cast to the scope, the
 * state or string, the Composer and the caller's change flags. The companion holds one shared
 * instance for each branch.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ui.compose

import androidx.compose.ui.Modifier as FillElement
import androidx.compose.foundation.layout.c_2

import animation.AnimatedScope

import app.functions3.QuadArgAction

import coil.compose.SubcomposeAsyncImageScope as AsyncImageScope
import coil.compose.AsyncImagePainter.State as AsyncImageState

import material.TextComposables

import androidx.compose.runtime.Composer

import theme.ColorLocals
import theme.DefaultColors
import theme.Typography
import theme.TypographyLocals

import app.auth.jwk.AsyncImageComposables

public class SlotContentLambda(@JvmField public val variant: Int) : QuadArgAction<Any?, Any?, Any?, Any?, Any?> {

    public override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?
    ): Any? {
        when (variant) {
            0 -> {
                first as AsyncImageScope
                second as AsyncImageState
                val composer = third as Composer
                val changed = (fourth as Number).toInt()
                // Skips only when bit 128 is set, bit 1 is clear and the composer allows skipping,
                // so flags 128 skip while 129 do not.
                if ((changed and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fill: FillElement = c_2.c
                    composer.consume(ColorLocals.local) as DefaultColors
                    AsyncImageComposables.LoadingIndicator(fill, 48f, DefaultColors.indicatorColor, 0L, null, composer, 54, 24)
                }
                return Unit
            }
            else -> {
                // This branch has no skip check, so the Text call runs every time the lambda is
                // invoked.
                first as AnimatedScope
                val text = second as String
                val composer = third as Composer
                val changed = (fourth as Number).toInt()
                val modifier = c_2.q()
                composer.consume(ColorLocals.local) as DefaultColors
                // The flags passed on are the caller's shifted right by three, masked to 0xe and
                // joined with 0x30: changed 0x70 gives 0x0e | 0x30 = 0x3e. Colour comes from
                // DefaultColors.textColor, and style from the labelStyle of the Typography read
                // through the composer.
                TextComposables.Text(
                    text, modifier, DefaultColors.textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    (composer.consume(TypographyLocals.local) as Typography).labelStyle,
                    composer, ((changed shr 3) and 0xe) or 0x30, 3120, 55288
                )
                return Unit
            }
        }
    }

    public companion object {

        @JvmField
        public val imageContent: SlotContentLambda = SlotContentLambda(0)

        @JvmField
        public val textContent: SlotContentLambda = SlotContentLambda(1)
    }
}
