/*
 * Fades alpha over 500 ms to 1 when visible or to 0 otherwise, then calls onFinished.
 */
package app.ui.state

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State

class AlphaFadeAnimation(
    val alpha: Animatable<Float, AnimationVector1D>,
    val visibleState: State<Boolean>,
    val onFinished: () -> Unit,
) {
    suspend fun run() {
        // If the animation is cancelled, animateTo throws and onFinished is not called.
        alpha.animateTo(targetValue = if (visibleState.value) 1f else 0f, animationSpec = tween(durationMillis = 500))
        onFinished()
    }
}
