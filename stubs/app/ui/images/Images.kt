// Made-up names of androidx.compose.ui.res's painterResource, androidx.compose.foundation's Image
// and a ContentScale, called with an explicit Composer.
package app.ui.images

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import o0.composeIn
import o0.composeValue

/** The content scales the callers name. */
object ImageScales {
    /** The custom-prompt banner's picture across the grid's width: ContentScale.FillWidth. */
    @JvmField
    val headerScale: ContentScale = ContentScale.FillWidth
}

/** painterResource(id) */
fun imagePainter(id: Int, composer: Composer, changed: Int): Painter = composeValue(composer) { painterResource(id) }

/**
 * Image(painter, contentDescription, modifier, contentScale = contentScale, alpha, colorFilter):
 * [defaults] bit 5 leaves the alpha at 1 (the parameters in Image's order).
 */
fun image(
    painter: Painter, modifier: Modifier?, contentDescription: String?, contentScale: ContentScale, alpha: Float,
    colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
) {
    val givenAlpha = if (defaults and (1 shl 5) != 0) 1f else alpha
    composeIn(composer) {
        Image(painter, contentDescription, modifier ?: Modifier, contentScale = contentScale, alpha = givenAlpha, colorFilter = colorFilter)
    }
}
