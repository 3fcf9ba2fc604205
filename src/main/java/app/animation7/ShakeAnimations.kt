/*
 * Holds the single keyframe spec that offsetResetCoroutine plays to shake an offset.
 */
package app.animation7

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.keyframes

object ShakeAnimations {
    // Eight keyframes over 800 ms cycling through -4, 0 and 4.
    val shakeSpec: KeyframesSpec<Float> = keyframes {
        durationMillis = 800
        // Keyframe k sits at 80 × (k + 1) ms, so the times run from 80 to 640 ms with the values
        // -4, 0, 4, -4, 0, 4, -4, 0. The remaining time up to 800 ms moves to the target.
        repeat(8) { index ->
            when (index % 3) {
                0 -> -4f
                1 -> 0f
                else -> 4f
            } at ((durationMillis / 10) * (index + 1)) using i0.B_2.c
        }
    }
}
