@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ui.image

import E0.o_2
import androidx.compose.foundation.layout.c_2
import app.auth.jwk.AsyncImageComposables
import app.functions3.QuadArgAction
import app.theme2.ColorTokens
import app.theme2.LocalThemeColors

// Loading indicator shown while an async image is being fetched.
object PlaceholderImageLambda : QuadArgAction<Any, Any, Any, Any, Any?> {

    override fun invoke(p0: Any, p1: Any, p2: Any, p3: Any): Any? {
        val composer = p2 as o_2
        val changed = (p3 as Number).toInt()
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0x81) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = c_2.c
            composer.consume(LocalThemeColors) as ColorTokens
            AsyncImageComposables.LoadingIndicator(
                modifier, 48f, ColorTokens.colorNavy, 0L, null, composer, 54, 24,
            )
        }
        return kotlin.Unit
    }
}
