package n9

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * The zoomed image overlay's transition (its effect, keyed on [isZoomedIn]): [progress] runs to 1 when zoomed in and
 * back to 0 when going back, and then [onTransitionFinished] closes the overlay.
 */
class e_2(
    private val progress: Animatable<*, *>, private val isZoomedIn: State<Any?>, private val onTransitionFinished: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val animatable = progress as Animatable<Float, AnimationVector1D>
        if (isZoomedIn.value as Boolean) {
            animatable.animateTo(1f)
        } else {
            animatable.animateTo(0f)
            onTransitionFinished()
        }
    }
}
