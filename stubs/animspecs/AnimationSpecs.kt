// Made-up name of the spec factories of androidx.compose.animation.core (AnimationSpecKt); a trailing mask marks the arguments left at their defaults.
package animspecs

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec

object AnimationSpecs {
    /** spring(dampingRatio, stiffness, visibilityThreshold) called with bit 1 of [mask] set: the damping ratio stays at its default, no bounce. */
    @Suppress("UNUSED_PARAMETER")
    fun <T> spring(stiffness: Float, visibilityThreshold: T, mask: Int): SpringSpec<T> =
        androidx.compose.animation.core.spring(Spring.DampingRatioNoBouncy, stiffness, visibilityThreshold)

    /** tween(duration, delay, easing): bit 2 of [mask] leaves the delay at 0, bit 4 the easing at FastOutSlowIn. */
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        androidx.compose.animation.core.tween(
            durationMillis,
            if (mask and 2 != 0) 0 else delayMillis,
            if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
        )
}
