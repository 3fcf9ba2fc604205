/*
 * Supplies the navigation screen transitions: an entering screen fades in while sliding in from
 * the start edge, and a leaving screen fades out while sliding out toward the end edge. Each
 * transition lasts 500 ms and joins its fade and slide with the plus operator, so both play at the
 * same time.
 */
package app.anim

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavBackStackEntry
import i0.A_2
import i0.B_2
import transitions.AnimationProvider

internal object SlideTransitions : AnimationProvider {
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition {
        val fadeIn = fadeIn(tween(500, easing = B_2.d))
        val slideAnimationSpec = tween<IntOffset>(500, easing = A_2.b)
        // Start follows the layout direction, so in a right-to-left layout the screen enters from
        // the right.
        return fadeIn + slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Start,
            slideAnimationSpec
        )
    }

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition {
        val fadeOut = fadeOut(tween(500, easing = B_2.d))
        val slideAnimationSpec = tween<IntOffset>(500, easing = A_2.a)
        return fadeOut + slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.End,
            slideAnimationSpec
        )
    }
}
