/*
 * Loading content for a subcomposed async image. It ignores the image scope and state, reads the
 * theme colors from the composition and draws AsyncImageComposables.LoadingIndicator with 48f and
 * the navy color's value converted to a Long.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ui.fullspan

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import app.functions3.QuadArgAction
import app.theme2.ColorTokens
import app.theme2.LocalThemeColors
import app.auth.jwk.AsyncImageComposables
import coil.compose.SubcomposeAsyncImageScope as AsyncImageScope
import coil.compose.AsyncImagePainter.State as AsyncImageState

object SubcomposeImageContent :
    QuadArgAction<AsyncImageScope, AsyncImageState, Composer, Int, Unit> {
    override fun invoke(
        scope: AsyncImageScope,
        state: AsyncImageState,
        composer: Composer,
        changed: Int
    ) {
        // The mask checks bits 7 and 0: changed 0x80 may skip when the composer is skipping, while
        // 0x81 or 0 always draws.
        if ((changed and 0x81) == 0x80 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The cast expects LocalThemeColors to provide ColorTokens; any other value throws a
            // ClassCastException here.
            val colors = composer.consume(LocalThemeColors) as ColorTokens
            AsyncImageComposables.LoadingIndicator(
                c_2.c,
                48f,
                colors.colorNavy.value.toLong(),
                0L,
                null,
                composer,
                54,
                24,
            )
        }
    }
}
