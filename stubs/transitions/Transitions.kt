// Made-up names in the navigation transitions: the animated destination style of compose-destinations and togetherWith of androidx.compose.animation.
package transitions

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import com.ramcosta.composedestinations.spec.DestinationStyle

typealias AnimationProvider = DestinationStyle.Animated

object TransitionPairs {
    fun combine(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}

/** The default enter and exit transitions (fadeIn and fadeOut with their defaults), for Java callers; the mask marks the arguments left at their defaults. */
object AnimationSpecs {
    @JvmStatic
    fun enterTransition(spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        motion.Transitions.fadeIn(spec, mask)

    @JvmStatic
    fun exitTransition(spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        motion.Transitions.fadeOut(spec, mask)
}
