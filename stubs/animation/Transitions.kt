// Made-up name of the enter/exit transition factories of androidx.compose.animation (EnterExitTransitionKt); a mask marks the arguments left at their defaults.
package animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object Transitions {
    fun slideIn(spec: FiniteAnimationSpec<IntOffset>, initialOffset: (IntSize) -> IntOffset): EnterTransition =
        androidx.compose.animation.slideIn(spec, initialOffset)

    fun slideOut(spec: FiniteAnimationSpec<IntOffset>, targetOffset: (IntSize) -> IntOffset): ExitTransition =
        androidx.compose.animation.slideOut(spec, targetOffset)

    /** slideIn with an Int offset (one of the code's merged lambda classes, a full width to an offset): slideInHorizontally. */
    @JvmName("slideInHorizontally")
    fun slideIn(spec: FiniteAnimationSpec<IntOffset>, initialOffsetX: Function1<*, *>): EnterTransition =
        motion.Transitions.slideInHorizontally(spec, initialOffsetX)

    /** slideOut with an Int offset (one of the code's merged lambda classes, a full width to an offset): slideOutHorizontally. */
    @JvmName("slideOutHorizontally")
    fun slideOut(spec: FiniteAnimationSpec<IntOffset>, targetOffsetX: Function1<*, *>): ExitTransition =
        motion.Transitions.slideOutHorizontally(spec, targetOffsetX)

    /** fadeIn: bit 1 of [mask] leaves the spec at its default, bit 2 the initial alpha (0). */
    fun fadeIn(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition = motion.Transitions.fadeIn(spec, mask)

    /** fadeOut: bit 1 of [mask] leaves the spec at its default, bit 2 the target alpha (0). */
    fun fadeOut(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition = motion.Transitions.fadeOut(spec, mask)

    /** The default enter transition of an animated destination: fadeIn with its defaults. */
    fun enterDefault(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition = fadeIn(spec, mask)

    /** The default exit transition of an animated destination: fadeOut with its defaults. */
    fun exitDefault(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition = fadeOut(spec, mask)

    /** expandIn: bit 1 of [mask] leaves the spec at its default; alignment, clip and size stay at theirs. */
    fun expandIn(mask: Int, spec: FiniteAnimationSpec<IntSize>?): EnterTransition =
        if (mask and 1 != 0 || spec == null) androidx.compose.animation.expandIn() else androidx.compose.animation.expandIn(spec)

    /** shrinkOut: bit 1 of [mask] leaves the spec at its default; alignment, clip and size stay at theirs. */
    fun shrinkOut(mask: Int, spec: FiniteAnimationSpec<IntSize>?): ExitTransition =
        if (mask and 1 != 0 || spec == null) androidx.compose.animation.shrinkOut() else androidx.compose.animation.shrinkOut(spec)
}
