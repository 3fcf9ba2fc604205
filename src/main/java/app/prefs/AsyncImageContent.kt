/*
 * Composable slot body that recomposes unless the composer allows skipping, then reads the theme
 * tokens from the composition and draws a 48-size indicator coloured colorNavy over a fill
 * modifier.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.prefs

import E0.o_2
import androidx.compose.ui.Modifier as FillElement
import app.auth.jwk.AsyncImageComposables
import app.theme2.ColorTokens
import app.theme2.LocalContextValue
import app.functions3.d_2

/** Slot content for SubcomposeAsyncImage: draws the indicator over a full-size modifier, tinted from the theme. */
object AsyncImageContent : d_2 {
    override fun i(scope: Any?, state: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as o_2
        val changed = (changedArg as Number).toInt()
        // Skips only when the masked change bits equal exactly 128 and the composer reports
        // skipping; for example changed 129 or 0 always redraws.
        if ((changed and 0x81) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fill: FillElement = androidx.compose.foundation.layout.c_2.c
            composer.consume(LocalContextValue.local) as ColorTokens
            AsyncImageComposables.LoadingIndicator(fill, 48f, ColorTokens.colorNavy, 0L, null, composer, 54, 24)
        }
        return Unit
    }
}
