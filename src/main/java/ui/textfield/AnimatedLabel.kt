/*
 * Draws a text field label as AnimatedVisibility content: invoke wraps content in a composable
 * lambda and runs it with the supplied composer, and content emits one Text or nothing. An empty
 * text falls back to fallbackText, and highlighted picks teal over slate.
 */
package ui.textfield

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalAppColors
import theme.LocalAppTypography

class AnimatedLabel(
    private val text: String,
    private val fallbackText: String?,
    private val highlighted: Boolean,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    // AnimatedVisibility calls its content with the composer; the label is composed in it.
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val slot: @Composable () -> Unit = { content(scope) }
        // The cast passes changed as the constant 1 rather than the caller's value.
        @Suppress("UNCHECKED_CAST")
        (slot as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun content(animatedContentScope: AnimatedVisibilityScope) {
        // Example: text "" with fallbackText "Name" shows "Name"; with a null fallback, literal is
        // null and nothing is drawn.
        val literal = text.takeUnless { it.isEmpty() } ?: fallbackText
        literal?.let {
            Text(
                text = it,
                color = when {
                    highlighted -> LocalAppColors.current.colorTeal
                    else -> LocalAppColors.current.colorSlate
                },
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                style = LocalAppTypography.current.bodyMedium,
            )
        }
    }

}
