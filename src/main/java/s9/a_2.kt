package s9

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.layout.lerp

/**
 * The zoomed image's scale as its overlay opens ([progress] 0 at the image's place on the page, 1 over the whole
 * view): the image fills its place on the page as the page crops it, and fits the view whole when zoomed in.
 */
class a_2(private val progress: Animatable<*, *>) : ContentScale {
    override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor = lerp(
        ContentScale.Crop.computeScaleFactor(srcSize, dstSize),
        ContentScale.Fit.computeScaleFactor(srcSize, dstSize),
        (progress.value as Number).toFloat(),
    )
}
