// LinearGradient brush under its obfuscated name: its shader is the library's LinearGradientShader (androidx.compose.ui.graphics).
package X0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

/**
 * colors holds Color boxes (t_2 or the library's Color); start and end are packed offsets whose infinite coordinates
 * stand for the drawn size; tileMode is the int value of TileMode (0 Clamp, 1 Repeated, 2 Mirror, 3 Decal).
 */
class C_2(colors: List<*>, stops: List<Float>?, start: Long, end: Long, tileMode: Int) : ShaderBrush() {
    private val colors: List<Color> = colors.map { if (it is t_2) it.color() else it as Color }
    private val stops = stops
    private val start = Offset(start)
    private val end = Offset(end)
    private val tileMode = listOf(TileMode.Clamp, TileMode.Repeated, TileMode.Mirror, TileMode.Decal)
        .getOrElse(tileMode) { TileMode.Clamp }

    override fun createShader(size: Size): Shader {
        val startX = if (start.x == Float.POSITIVE_INFINITY) size.width else start.x
        val startY = if (start.y == Float.POSITIVE_INFINITY) size.height else start.y
        val endX = if (end.x == Float.POSITIVE_INFINITY) size.width else end.x
        val endY = if (end.y == Float.POSITIVE_INFINITY) size.height else end.y
        return LinearGradientShader(Offset(startX, startY), Offset(endX, endY), colors, stops, tileMode)
    }
}
