/*
 * Draws the section title in black using the title style from LocalTypography, and draws nothing
 * when the title is null.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.config.defaults

import B0.K3_2
import E0.o_2
import app.theme2.ColorTokenLocals
import app.theme2.ColorTokens
import app.theme2.ResourceMap
import app.theme2.TypographyScale
import app.functions3.d_2
import app.theme2.LocalTypography

object TitleContent : d_2 {
    override fun invoke(
        scope: Any?,
        sectionTitle: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        val title = sectionTitle as String?
        val composer = composerArg as o_2
        val outerFlags = (changedArg as Number).toInt()
        if (title != null) {
            val tokens = (composer.consume(LocalTypography) as TypographyScale).title
            composer.consume(ColorTokenLocals.local)
            // The incoming flags are shifted right by 3 and masked with 0xe before being passed
            // on, so 0x30 becomes 6 and bits outside 0xe are dropped.
            K3_2.b(
                title, null, ColorTokens.colorBlack, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, tokens, composer, (outerFlags shr 3) and 0xe, 0, 65530
            )
        }
        return Unit
    }
}
