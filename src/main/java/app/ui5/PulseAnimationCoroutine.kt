/*
 * Waits a random delay, shows the content by setting visible, then pulses animatable toward 1 and
 * back again.
 */
package app.ui5

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.random.Random

suspend fun pulseAnimation(
    visible: MutableState<Boolean>,
    animatable: Animatable<Float, AnimationVector1D>
) {
    // The upper bound is exclusive, so the wait lasts 500 to 1499 ms.
    val randomDelay = Random.nextLong(500, 1500)
    delay(randomDelay)
    visible.value = true

    // Because the animation repeats forever, this call suspends until the coroutine is cancelled.
    // The keyframes set only a 1000 ms duration, with no intermediate frames.
    animatable.animateTo(
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = keyframes { durationMillis = 1000 },
            repeatMode = RepeatMode.Reverse
        )
    )
}
