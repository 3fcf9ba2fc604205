// Made-up names of androidx.compose.ui.graphics: brushes, shadow, layer scope, canvas, the rectangle shape and the alpha copy of a colour.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

typealias ShaderBrush = androidx.compose.ui.graphics.ShaderBrush
typealias SolidBrush = androidx.compose.ui.graphics.SolidColor
typealias BrushHolder = androidx.compose.ui.graphics.Brush
typealias ShadowHolder = androidx.compose.ui.graphics.Shadow
typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
typealias DrawSurface = androidx.compose.ui.graphics.Canvas

object Shapes {
    @JvmField
    val defaultShape: Shape = RectangleShape
}

object ShapeDefaults {
    @JvmField
    val RECTANGLE: Shape = RectangleShape
}

object Colors {
    /** [color] with its alpha set to [alpha]. */
    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}
