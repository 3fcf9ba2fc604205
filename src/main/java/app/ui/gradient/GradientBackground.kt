/*
 * Draws a brush circle behind content by handing a canvas-mode GradientLayerFunction to
 * DrawOverlay, defaulting to the palette's primary gradient.
 */
package app.ui.gradient

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import app.ui.common.DrawOverlay
import app.theme2.LocalGradientPalette

const val gradientHeight = 726f

@Composable
fun GradientBackground(
    modifier: Modifier,
    brush: Brush = LocalGradientPalette.current.primaryGradient,
    gradientHeight: Float = app.ui.gradient.gradientHeight
) {
    // Remembered on brush and height so recomposition reuses the same draw function until either
    // changes.
    val drawModifier = remember(brush, gradientHeight) {
        GradientLayerFunction(
            brush,
            gradientHeight
        )
    }

    DrawOverlay(modifier, drawModifier)
}
