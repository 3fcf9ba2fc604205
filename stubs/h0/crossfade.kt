// R8-merged lambdas of androidx.compose.animation's Crossfade under their obfuscated names (kind 0 is the only kind the code builds): the predicate that keeps the target state, the content of one state faded by the transition, and z_2, Crossfade's restart lambda.
package h0

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import o0.composeIn

/** Kind 0: true for a state other than the transition's target (the states to drop once the crossfade settles). */
class A_2(private val transition: Transition<*>, private val kind: Int) : Function1<Any?, Boolean> {
    override fun invoke(state: Any?): Boolean = state != transition.targetState
}

/** Kind 0: the content of [stateForContent], its alpha animated by [transition] to 1 when it is the target and 0 otherwise. */
class B_2(
    private val transition: Transition<*>,
    private val animationSpec: FiniteAnimationSpec<Float>?,
    private val stateForContent: Any?,
    private val content: Any?,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        val alpha by (transition as Transition<Any?>).animateFloat(
            transitionSpec = { animationSpec ?: spring() },
            label = "FloatAnimation",
        ) { if (it == stateForContent) 1f else 0f }
        Box(Modifier.graphicsLayer { this.alpha = alpha }) {
            (content as @Composable (Any?) -> Unit)(stateForContent)
        }
    }
}

/** Crossfade's default content key: the state itself. */
object c_2 {
    @JvmField
    val Y: Function1<Any?, Any?> = { state -> state }
}

/**
 * Crossfade's restart lambda: recomposes Crossfade(targetState, modifier, animationSpec, label, content) with the
 * arguments it was last called with, a defaulted one (null) taking the library's default, as the library's
 * Crossfade does.
 */
class z_2(
    private val targetState: Any?,
    private val modifier: Modifier?,
    private val animationSpec: FiniteAnimationSpec<Float>?,
    private val label: String?,
    private val content: Any?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) = composeIn(composer) {
        androidx.compose.animation.Crossfade(
            targetState = targetState,
            modifier = modifier ?: Modifier,
            animationSpec = animationSpec ?: androidx.compose.animation.core.tween(),
            label = label ?: "Crossfade",
            content = content as @Composable (Any?) -> Unit,
        )
    }
}
