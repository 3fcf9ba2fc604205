/*
 * One function object serves two roles, picked by the public constructor used: mode 0 draws a
 * brush circle on a DrawScope, mode 1 moves a GraphicsLayerScope to the position held in a
 * MutableState<MoodState>. The argument is cast unchecked to the scope that mode expects, so
 * passing the other scope throws ClassCastException.
 */
package app.ui.gradient

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.ui5.MoodState

class GradientLayerFunction private constructor(
    private val mode: Int,
    private val offset: Float,
    private val target: Any
) : (Any?) -> Unit {

    constructor(offset: Float, target: MutableState<MoodState>) : this(1, offset, target)

    constructor(target: Brush, offset: Float) : this(0, offset, target)

    override fun invoke(p1: Any?) {
        when (mode) {
            // Canvas draw: a circle of the gradient brush centred horizontally above the top edge
            0 -> {
                val drawScope = p1 as DrawScope
                // The offset, read as dp, becomes the radius, and the centre sits half a radius
                // above the top edge: offset 726 gives a 726dp radius centred 363dp above,
                // reaching 363dp into the canvas.
                val radius = with(drawScope) { offset.dp.toPx() }
                val width = drawScope.size.width
                val half = 2f
                val center = Offset(width / half, -(with(drawScope) { offset.dp.toPx() } / half))
                drawScope.drawCircle(
                    brush = target as Brush,
                    radius = radius,
                    center = center,
                    alpha = 1.0f
                )
            }
            // Graphics layer: moves the layer to the state's position, shifted up by the offset
            else -> {
                val layer = p1 as GraphicsLayerScope
                val state = target as MutableState<MoodState>
                layer.translationX = state.value.endTime.x
                layer.translationY = state.value.endTime.y - offset
            }
        }
    }
}
