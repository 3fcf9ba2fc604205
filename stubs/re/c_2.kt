// compose-destinations' animated destination style under its obfuscated name, as the interface the sources implement: a and b are enterTransition and exitTransition.
package re

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle

interface c_2 : DestinationStyle.Animated {
    /** The enter transition; null keeps the navigation host's default. */
    fun AnimatedContentTransitionScope<*>.a(): EnterTransition? = null

    /** The exit transition; null keeps the navigation host's default. */
    fun AnimatedContentTransitionScope<*>.b(): ExitTransition? = null

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition? = a()

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition? = b()
}
