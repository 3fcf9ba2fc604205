/*
 * A suspending block that takes a CoroutineScope waits for a start offset scaled from delayUnit.
 * It then builds a 1200 ms timed spec from four points and animates animatable toward 1f with it.
 */
package app.animation2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import i0.B_2
import i0.N_2
import i0.O_2
import i0.e_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AnimationSequenceLambda(
    private val delayUnit: Int,
    private val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each delayUnit adds 100 ms to the start offset, so a delayUnit of 3 starts the animation
        // after 300 ms.
        delay(delayUnit * 100L)
        // 1200 ms keyframes: 0 at 0 ms, 0 at 300 ms, 1 at 600 ms, 0 at 1200 ms.
        val builder = N_2()
        builder.a = 1200
        // Each point gets the same easing value, assigned after the point is added.
        val firstFrame = builder.a(0f, 0)
        val easing = B_2.b
        firstFrame.b = easing
        builder.a(0f, 300).b = easing
        builder.a(1f, 600).b = easing
        builder.a(0f, 1200).b = easing
        animatable.animateTo(
            1f,
            e_2.o(O_2(builder), 1, 4),
        )
    }
}
