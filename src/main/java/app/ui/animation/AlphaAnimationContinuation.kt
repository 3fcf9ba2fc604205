/*
 * Animates alpha to 1 when visible holds true and to 0 otherwise, then calls onFinished once
 * animateTo returns.
 */
package app.ui.animation

import E0.Z0_2
import i0.d_2
import i0.e_2

suspend fun animateAlpha(
    animatable: d_2,
    visible: Z0_2<Any?>,
    onFinished: () -> Unit,
) {
    // The cast requires visible to hold a Boolean.
    val target = if (visible.value as Boolean) 1f else 0f
    animatable.animateTo(
        targetValue = target,
        animationSpec = e_2.r(500),
    )
    onFinished()
}
