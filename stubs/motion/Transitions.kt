// Made-up name of the enter/exit transition factories of androidx.compose.animation (EnterExitTransitionKt); a trailing mask marks the arguments left at their defaults.
package motion

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

/** The offset function the code hands in (one of its merged lambda classes), as the (Int) -> Int the slide transitions take. */
@Suppress("UNCHECKED_CAST")
private fun offset(function: Function1<*, *>) = function as (Int) -> Int

object Transitions {
    fun slideInHorizontally(spec: FiniteAnimationSpec<IntOffset>, initialOffsetX: Function1<*, *>): EnterTransition =
        androidx.compose.animation.slideInHorizontally(spec, offset(initialOffsetX))

    fun slideOutHorizontally(spec: FiniteAnimationSpec<IntOffset>, targetOffsetX: Function1<*, *>): ExitTransition =
        androidx.compose.animation.slideOutHorizontally(spec, offset(targetOffsetX))

    fun slideInVertically(spec: FiniteAnimationSpec<IntOffset>, initialOffsetY: Function1<*, *>): EnterTransition =
        androidx.compose.animation.slideInVertically(spec, offset(initialOffsetY))

    fun slideOutVertically(spec: FiniteAnimationSpec<IntOffset>, targetOffsetY: Function1<*, *>): ExitTransition =
        androidx.compose.animation.slideOutVertically(spec, offset(targetOffsetY))

    /** fadeIn: bit 1 of [mask] leaves the spec at its default, bit 2 the initial alpha (0). */
    fun fadeIn(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || spec == null) androidx.compose.animation.fadeIn() else androidx.compose.animation.fadeIn(spec)

    /** fadeOut: bit 1 of [mask] leaves the spec at its default, bit 2 the target alpha (0). */
    fun fadeOut(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || spec == null) androidx.compose.animation.fadeOut() else androidx.compose.animation.fadeOut(spec)
}
