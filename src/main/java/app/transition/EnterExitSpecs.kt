/*
 * Supplies navigation transitions in which destinations fade in and fade out over 500
 * milliseconds, through the two overrides of c_2.
 */
package app.transition

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import re.c_2

object EnterExitSpecs : c_2 {
    /**
     * Enter and exit use the same duration, so a cross-fade between entries stays in step.
     */
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition =
        fadeIn(tween(500))

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition =
        fadeOut(tween(500))
}
