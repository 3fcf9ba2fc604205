package app.launch

import W0.c_2
import X0.M_2
import app.ui.swipe.SwipeDismissState
import i0.d_2
import i0.e
import n1.r_2

/**
 * 按 [kind] 分派的回调：在 graphicsLayer、动画与布局回调中读写 [SwipeDismissState]。
 */
internal class AnimatedLayerCallback(
    private val animState: SwipeDismissState,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Casts scope by kind. A mismatched kind and scope type throws ClassCastException. Kinds above
     * 2 fall to the else branch.
     */
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val s = scope as M_2
                s.translationY = (animState.graphicsAlpha.value as Number).toFloat()
            }
            1 -> {
                val s = scope as d_2
                animState.animatedAlpha.g((s.e() as Number).toFloat())
            }
            2 -> {
                val s = scope as r_2
                // The mask keeps the low 32 bits of the packed value before narrowing to Int.
                val parentW = s.size.height
                val parentH = s.localToRoot(androidx.compose.ui.geometry.Offset.Zero).y.toInt()
                animState.dragOffset.g(parentH)
                animState.gestureOffset.g(parentW)
                // Integer division runs before the float conversion: width 101 and height 40 give
                // 50 + 40 = 90f.
                animState.animOffset.g((parentW / 2 + parentH).toFloat())
                animState.offset.g((parentH + parentW).toFloat())
                animState.maxOffset.g((parentH + parentW).toFloat())
                // Stays disabled until both measured sizes are non-zero.
                val ready = parentW != 0 && parentH != 0
                animState.enabled.value = ready
            }
            else -> {
                val s = scope as M_2
                s.translationY = animState.animatedAlpha.f()
            }
        }
    }
}
