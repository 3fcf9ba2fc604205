/*
 * Renders a white loading indicator of size 48f at the alignment c_2.c. It is exposed as a
 * four-argument function i that receives scope, data, composer and change flags untyped and casts
 * each before use. The companion holds two shared instances, built with childIndex 1 and 0, and
 * both values reach the same rendering code.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package defaults

import E0.o_2
import androidx.compose.ui.Modifier as FillElement
import androidx.compose.foundation.layout.c_2
import app.auth.jwk.AsyncImageComposables
import app.theme2.ColorPalette
import app.theme2.ColorTokens
import app.theme2.TextStyleTokens
import ui.B_2
import ui.h_2

class ImageSlotRenderer(val childIndex: Int) : sf.d_2 {

    override fun i(v1: Any?, v2: Any?, v3: Any?, v4: Any?): Any? {
        when (childIndex) {
            0 -> {
                val scope = v1 as B_2
                val data = v2 as h_2
                val composer = v3 as o_2
                val flags = (v4 as Number).toInt()
                // Skips only when bit 0x80 of flags is set, bit 0x01 is clear and the composer
                // allows skipping. For example, flags 128 masks to 128 and may skip, while 129
                // masks to 129 and renders.
                if ((flags and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment: FillElement = c_2.c
                    composer.consume(TextStyleTokens.local) as ColorPalette as ColorTokens
                    AsyncImageComposables.LoadingIndicator(alignment, 48f, ColorTokens.colorWhite, 0L, null, composer, 54, 24)
                }
                return Unit
            }
            else -> {
                val scope = v1 as B_2
                val data = v2 as h_2
                val composer = v3 as o_2
                val flags = (v4 as Number).toInt()
                if ((flags and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment: FillElement = c_2.c
                    composer.consume(TextStyleTokens.local) as ColorPalette as ColorTokens
                    AsyncImageComposables.LoadingIndicator(alignment, 48f, ColorTokens.colorWhite, 0L, null, composer, 54, 24)
                }
                return Unit
            }
        }
    }

    /**
     * One shared instance per childIndex value.
     */
    companion object {
        @JvmField
        val loadingInstance: ImageSlotRenderer = ImageSlotRenderer(1)

        @JvmField
        val placeholderInstance: ImageSlotRenderer = ImageSlotRenderer(0)
    }
}
