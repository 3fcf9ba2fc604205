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
                // The node's height and the y of its top in the root.
                val height = s.size.height
                val rootY = s.localToRoot(androidx.compose.ui.geometry.Offset.Zero).y.toInt()
                animState.dragOffset.g(rootY)
                animState.gestureOffset.g(height)
                // Integer division runs before the float conversion: height 101 and y 40 give
                // 50 + 40 = 90f.
                animState.animOffset.g((height / 2 + rootY).toFloat())
                animState.offset.g((rootY + height).toFloat())
                animState.maxOffset.g((rootY + height).toFloat())
                // Stays disabled until both the height and the y are non-zero.
                val ready = height != 0 && rootY != 0
                animState.enabled.value = ready
            }
            else -> {
                val s = scope as M_2
                s.translationY = animState.animatedAlpha.f()
            }
        }
    }
}
