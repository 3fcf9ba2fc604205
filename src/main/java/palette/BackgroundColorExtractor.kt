package palette

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.graphics.drawable.toBitmap
import app.image.model.Image2
import app.image.model.toImageRequest
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import colors.colorToHex
import gallery.ImageDetails

/**
 * The background colour of a post's image: the mean colour of the image's outer pixels (its
 * border, where a product photo shows its background), as "#RRGGBB".
 */
class BackgroundColorExtractor(val context: Context) {
    /** The background colour of the image the request loads, or null when it does not load. */
    suspend fun extractColor(request: ImageRequest): String? {
        val result = context.imageLoader.execute(request) as? SuccessResult ?: return null
        return colorToHex(borderColor(result.drawable.toBitmap()))
    }

    /** The background colour of a product's stored image, or null when it has none. */
    suspend fun extractProductColor(details: ImageDetails): String? {
        val path = details.filePath ?: return null
        return extractColor(Image2(imageObjectPath = path).toImageRequest(context).allowHardware(false).build())
    }

    private fun borderColor(bitmap: Bitmap): Int {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = (0 until w).flatMap { x -> listOf(bitmap.getPixel(x, 0), bitmap.getPixel(x, h - 1)) } +
            (1 until h - 1).flatMap { y -> listOf(bitmap.getPixel(0, y), bitmap.getPixel(w - 1, y)) }
        return Color.rgb(
            pixels.sumOf { Color.red(it) } / pixels.size,
            pixels.sumOf { Color.green(it) } / pixels.size,
            pixels.sumOf { Color.blue(it) } / pixels.size,
        )
    }
}
