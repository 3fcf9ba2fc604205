// Stand-ins for the R8-renamed androidx.compose.animation names: EnterExitTransitionKt and the transition and scope types.
package h0

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.unit.IntOffset

typealias L_2 = EnterTransition
typealias M_2 = ExitTransition
typealias v_2 = AnimatedVisibilityScope
typealias i_2 = AnimatedContentScope
typealias n_2 = AnimatedContentTransitionScope<*>

/** The offset function the code hands in, as the (Int) -> Int that the slide transitions take. */
@Suppress("UNCHECKED_CAST")
private fun offset(function: Function1<*, *>) = function as (Int) -> Int

/** EnterExitTransitionKt. */
object G_2 {
    /** fadeIn(animationSpec); bit 1 of [defaults] leaves the spec at its default, bit 2 the initial alpha at 0. */
    @JvmStatic
    fun c(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): EnterTransition =
        if (defaults and 1 != 0 || animationSpec == null) fadeIn() else fadeIn(animationSpec)

    /** fadeOut(animationSpec); bit 1 of [defaults] leaves the spec at its default, bit 2 the target alpha at 0. */
    @JvmStatic
    fun d(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): ExitTransition =
        if (defaults and 1 != 0 || animationSpec == null) fadeOut() else fadeOut(animationSpec)

    /** slideInHorizontally(animationSpec, initialOffsetX). */
    @JvmStatic
    fun j(animationSpec: FiniteAnimationSpec<IntOffset>, initialOffsetX: Function1<*, *>): EnterTransition =
        slideInHorizontally(animationSpec, offset(initialOffsetX))

    /** slideInVertically(initialOffsetY); bit 1 of [defaults] leaves the spec at its default. */
    @JvmStatic
    fun k(defaults: Int, initialOffsetY: Function1<*, *>): EnterTransition =
        slideInVertically(initialOffsetY = offset(initialOffsetY))

    /** slideOutHorizontally(animationSpec, targetOffsetX). */
    @JvmStatic
    fun m(animationSpec: FiniteAnimationSpec<IntOffset>, targetOffsetX: Function1<*, *>): ExitTransition =
        slideOutHorizontally(animationSpec, offset(targetOffsetX))

    /** slideOutVertically(targetOffsetY); bit 1 of [defaults] leaves the spec at its default. */
    @JvmStatic
    fun n(defaults: Int, targetOffsetY: Function1<*, *>): ExitTransition =
        slideOutVertically(targetOffsetY = offset(targetOffsetY))
}

/** SplineBasedFloatDecayAnimationSpec_androidKt. */
object b0_2 {
    /** rememberSplineBasedDecay() for Float values. */
    @JvmStatic
    fun a(composer: androidx.compose.runtime.Composer): androidx.compose.animation.core.DecayAnimationSpec<Float> =
        o0.composeValue(composer) { androidx.compose.animation.rememberSplineBasedDecay<Float>() }
}
