package n9

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp

/** The zoomed image's top-left as its overlay opens ([progress] 0 to 1): from its place on the page ([initialOffset], packed) to the view's corner. */
class a_2(private val initialOffset: Long, private val progress: Animatable<*, *>) : Function0<Offset> {
    override fun invoke(): Offset = lerp(Offset(initialOffset), Offset.Zero, (progress.value as Number).toFloat())
}
