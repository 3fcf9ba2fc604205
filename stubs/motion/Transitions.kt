// Made-up name of the enter/exit transition factories of androidx.compose.animation (EnterExitTransitionKt); a trailing mask marks the arguments left at their defaults.
package motion

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

object Transitions {
    fun slideInHorizontally(spec: FiniteAnimationSpec<IntOffset>, initialOffsetX: (Int) -> Int): EnterTransition =
        androidx.compose.animation.slideInHorizontally(spec, initialOffsetX)

    fun slideOutHorizontally(spec: FiniteAnimationSpec<IntOffset>, targetOffsetX: (Int) -> Int): ExitTransition =
        androidx.compose.animation.slideOutHorizontally(spec, targetOffsetX)

    fun slideInVertically(spec: FiniteAnimationSpec<IntOffset>, initialOffsetY: (Int) -> Int): EnterTransition =
        androidx.compose.animation.slideInVertically(spec, initialOffsetY)

    fun slideOutVertically(spec: FiniteAnimationSpec<IntOffset>, targetOffsetY: (Int) -> Int): ExitTransition =
        androidx.compose.animation.slideOutVertically(spec, targetOffsetY)

    /** fadeIn: bit 1 of [mask] leaves the spec at its default, bit 2 the initial alpha (0). */
    fun fadeIn(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || spec == null) androidx.compose.animation.fadeIn() else androidx.compose.animation.fadeIn(spec)

    /** fadeOut: bit 1 of [mask] leaves the spec at its default, bit 2 the target alpha (0). */
    fun fadeOut(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || spec == null) androidx.compose.animation.fadeOut() else androidx.compose.animation.fadeOut(spec)
}
