// Compose painter names under their obfuscated names: Painter, and the color painter that hands its drawing to androidx.compose.ui.graphics.painter.ColorPainter.
package c1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

typealias c_2 = Painter

/** ColorPainter(color) of a packed color: fills the drawn area with the color. */
/** ColorPainter(color), for callers that hold the colour as a Color. */
fun b_2(color: Color): b_2 = b_2(color.value.toLong())

class b_2(color: Long) : Painter() {
    private val painter = ColorPainter(Color(color.toULong()))
    private var alpha = 1f
    private var colorFilter: ColorFilter? = null

    override val intrinsicSize: Size
        get() = painter.intrinsicSize

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        with(painter) { draw(size, alpha, colorFilter) }
    }
}
