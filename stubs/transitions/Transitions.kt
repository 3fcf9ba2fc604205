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
