// Made-up names of androidx.compose.animation scopes and of animation-core's duration scale.
package animation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

typealias AnimatedScope = AnimatedVisibilityScope
typealias AnimationScope = AnimatedContentScope
typealias ContentTransitionScope = AnimatedContentTransitionScope<*>

/** The state the content is moving to (Transition.Segment.targetState). */
fun <S> AnimatedContentTransitionScope<S>.targetState(): S = targetState

object AnimationUtils {
    /** The animation duration scale of [context]: its MotionDurationScale's factor, 1 when it has none. */
    fun durationScaleOf(context: CoroutineContext): Float {
        val scale = context[MotionDurationScale]?.scaleFactor ?: 1f
        check(scale >= 0f) { "negative scale factor" }
        return scale
    }
}
