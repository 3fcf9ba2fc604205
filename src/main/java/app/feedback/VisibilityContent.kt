/*
 * Supplies AnimatedVisibilityScope content that renders the info section with a null argument.
 */
package app.feedback

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import ui.renderInfoSection

object VisibilityContent {

    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        renderInfoSection(null)
    }
}
