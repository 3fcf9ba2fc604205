package app.auth.jwk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource as resourcePainter
import app.loading.LoadingIndicator as ThemedLoadingIndicator
import app.theme2.LocalAppColors

/**
 * The app's image and progress composables in the form the lambda classes call them: with an
 * explicit composer, its changed flags and a defaults mask (bit i set: parameter i not given).
 */
object AsyncImageComposables {

    /**
     * The theme-coloured spinner (app.loading.LoadingIndicator) centred in [modifier]: [size] dp
     * and [color] (a packed colour) where given, else the spinner's own size and the theme's
     * indicator colour. [trackColor] and [strokeWidth] are always left to the spinner's defaults.
     */
    @JvmStatic
    fun LoadingIndicator(
        modifier: Modifier?,
        size: Float,
        color: Long,
        trackColor: Long,
        strokeWidth: Int?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        compose(composer) {
            val place = if (given(0) && modifier != null) modifier else Modifier
            val tint = if (given(2)) Color(color.toULong()) else LocalAppColors.current.indicatorColor
            if (given(1)) ThemedLoadingIndicator(place, size.toInt(), tint) else ThemedLoadingIndicator(place, color = tint)
        }
    }

    /** painterResource(id): the drawable resource [id] as a painter. */
    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter =
        compose(composer) { resourcePainter(id) }

    @Suppress("UNCHECKED_CAST")
    private fun <T> compose(composer: Composer, content: @Composable () -> T): T =
        (content as (Composer, Int) -> T)(composer, 1)
}
