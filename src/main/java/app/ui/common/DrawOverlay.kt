package app.ui.common

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

// Written from its caller, app.ui.gradient.GradientBackground: a layer that takes the space
// [modifier] gives and draws [onDraw] (the gradient's circle, GradientLayerFunction) in it.

/** Draws [onDraw] over the space that [modifier] gives. */
@Composable
fun DrawOverlay(modifier: Modifier, onDraw: (DrawScope) -> Unit) {
    Canvas(modifier) { onDraw(this) }
}
