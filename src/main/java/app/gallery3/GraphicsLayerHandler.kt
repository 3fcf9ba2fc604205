package app.gallery3

import X0.M_2
import app.ui.swipe.SwipeDismissState
import i0.d_2
import i0.e

// Mode 0 applies the stored value to a graphics layer; other modes copy an animated value back into it.
internal class GraphicsLayerHandler(
    private val owner: SwipeDismissState,
    private val mode: Int,
) : (Any?) -> Any {
    /**
     * Any mode other than 0 takes the animation branch, which expects a Number value and throws
     * ClassCastException otherwise.
     */
    override fun invoke(argument: Any?): Any = when (mode) {
        0 -> {
            val layerScope = argument as M_2
            layerScope.translationY = owner.offset.floatValue
            Unit
        }
        else -> {
            val animation = argument as d_2
            owner.offset.floatValue = (animation.e() as Number).toFloat()
            Unit
        }
    }
}
