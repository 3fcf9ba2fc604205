package n9

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.util.lerp

/**
 * The zoomed image's measures as its overlay ([screenState]) opens ([progress] 0 to 1): kind 0 its size, from its
 * size on the page to the whole view (the overlay's constraints); kind 1 its corner radius, from the page's to none.
 */
class b_2(private val screenState: o9.o_2, private val progress: Animatable<*, *>, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        val image = screenState.g.value as m8.o_2
        val fraction = (progress.value as Number).toFloat()
        return when (kind) {
            0 -> {
                val start = Size(image.e)
                val constraints = screenState.constraints
                val width = if (constraints.hasBoundedWidth) constraints.maxWidth.toFloat() else start.width
                val height = if (constraints.hasBoundedHeight) constraints.maxHeight.toFloat() else start.height
                W0.f_2(Size(lerp(start.width, width, fraction), lerp(start.height, height, fraction)).packedValue)
            }
            1 -> K1.e_2(lerp(image.f, 0f, fraction))
            else -> throw IllegalStateException("no measure of kind $kind")
        }
    }
}
