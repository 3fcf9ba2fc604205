package ui.textfield

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalAppColors
import theme.LocalAppTypography

/**
 * Content for AnimatedVisibility. Draws text, or fallbackText when text is empty.
 */
class AnimatedLabel(
    private val text: String,
    private val fallbackText: String?,
    private val highlighted: Boolean,
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override fun invoke(animatedContentScope: AnimatedVisibilityScope) {
        // If text is empty and fallbackText is null, nothing is drawn.
        val literal = text.takeUnless { it.isEmpty() } ?: fallbackText
        literal?.let {
            Text(
                text = it,
                color = when {
                    // Highlighted labels use teal and all others use slate.
                    highlighted -> LocalAppColors.current.colorTeal
                    else -> LocalAppColors.current.colorSlate
                },
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                style = LocalAppTypography.current.bodyMedium,
            )
        }
    }

}
