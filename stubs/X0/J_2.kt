// R8-merged graphics facade under its obfuscated name, handing on to androidx.compose.ui.graphics.
package X0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toAndroidRect

object J_2 {
    /** RectangleShape */
    @JvmField
    val a_3: Shape = RectangleShape

    /** Canvas(image) */
    @JvmStatic
    fun a(image: ImageBitmap): Canvas = Canvas(image)

    /** Color(argb) in its packed form. */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    /** ImageBitmap(width, height, config) of the config's int value (0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu). */
    @JvmStatic
    fun e(width: Int, height: Int, config: Int): ImageBitmap {
        val used = listOf(
            ImageBitmapConfig.Argb8888, ImageBitmapConfig.Alpha8, ImageBitmapConfig.Rgb565, ImageBitmapConfig.F16,
            ImageBitmapConfig.Gpu,
        ).firstOrNull { it.value == config } ?: ImageBitmapConfig.Argb8888
        return ImageBitmap(width, height, used)
    }

    /** Rect.toAndroidRect() */
    @JvmStatic
    fun z(rect: Rect): android.graphics.Rect = rect.toAndroidRect()
}
