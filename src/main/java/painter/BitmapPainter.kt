/*
 * Draws a rectangular region of an ImageBitmap scaled to the size of the drawing area, using the
 * opacity and color filter most recently set on it. The source region is fixed at construction and
 * checked there, and its size is the painter's intrinsic size. Equality and hashing depend only on
 * the image, region and filter quality.
 */
package painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.math.roundToInt

/**
 * A [Painter] that paints an [ImageBitmap] into the provided drawing area.
 *
 * @param image The image to draw.
 * @param srcOffset Position of the sub-region of the image to draw, in pixels.
 * @param srcSize Size of the sub-region of the image to draw, in pixels.
 */
class BitmapPainter(
    val image: ImageBitmap,
    val srcOffset: IntOffset,
    val srcSize: IntSize
    ) : Painter() {

    var filterQuality: FilterQuality = FilterQuality.Low

    private var alpha: Float = DefaultAlpha

    private var colorFilter: ColorFilter? = null

    /**
     * Rejects negative offsets or sizes and a region larger than the image: for a 100 by 50 image,
     * a source size of 101 by 50 throws IllegalArgumentException.
     */
    init {
        // Check some values are valid source parameters
        require(
            srcOffset.x >= 0 && srcOffset.y >= 0 &&
                srcSize.width >= 0 && srcSize.height >= 0 &&
                srcSize.width <= image.width && srcSize.height <= image.height
        )
    }

    private val size: IntSize = srcSize

    override val intrinsicSize: Size
        get() = size.toSize()

    override fun setAlpha(alpha: Float) {
        this.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        this.colorFilter = colorFilter
    }

    /**
     * Alpha and color filter are left out, so two painters that differ only in those compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false
        if (image != other.image) return false
        if (srcOffset != other.srcOffset) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false
        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    override fun DrawScope.onDraw() {
        // Inside this extension this.size is the draw scope's size, not the private field, and it
        // is rounded to whole pixels: 99.6 by 40.4 becomes a destination of 100 by 40.
        drawImage(
            image = image,
            srcOffset = srcOffset,
            srcSize = srcSize,
            dstSize = IntSize(this.size.width.roundToInt(), this.size.height.roundToInt()),
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality
        )
    }

    override fun toString(): String {
        // Filter quality values outside the four known ones print as Unknown.
        val quality = when (filterQuality) {
            FilterQuality.None -> "None"
            FilterQuality.Low -> "Low"
            FilterQuality.Medium -> "Medium"
            FilterQuality.High -> "High"
            else -> "Unknown"
        }
        return "BitmapPainter(image=$image, srcOffset=$srcOffset, srcSize=$srcSize, " +
            "filterQuality=$quality)"
    }
}
