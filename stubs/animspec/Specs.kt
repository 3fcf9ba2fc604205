// Made-up name of the tween factory of androidx.compose.animation.core (AnimationSpecKt); a trailing mask marks the arguments left at their defaults.
package animspec

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec

object Specs {
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        animspecs.AnimationSpecs.tween(durationMillis, delayMillis, easing, mask)
}
