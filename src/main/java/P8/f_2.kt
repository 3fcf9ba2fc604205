package P8

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

/**
 * The zoomed image overlay's colours as it opens ([progress] 0 to 1), from the theme's [colors]: kind 2 its
 * background (clear to the theme's background), kind 3 its close icon (clear to the theme's icon colour).
 */
class f_2(private val colors: l5.a_2, private val progress: Animatable<*, *>, private val kind: Int) : Function0<X0.t_2> {
    override fun invoke(): X0.t_2 {
        val target = when (kind) {
            2 -> colors.background
            3 -> colors.icon
            else -> throw IllegalStateException("no colour of kind $kind")
        }
        return X0.t_2(lerp(Color.Transparent, target, (progress.value as Number).toFloat()).value.toLong())
    }
}
