// Compose graphics types under their obfuscated names: aliases of androidx.compose.ui.graphics.
package X0

typealias g_2 = androidx.compose.ui.graphics.ImageBitmap
typealias M_2 = androidx.compose.ui.graphics.GraphicsLayerScope
typealias P_2 = androidx.compose.ui.graphics.Shape
typealias l = androidx.compose.ui.graphics.ColorFilter

/** SolidColor(color) of a packed color. */
fun S_2(color: Long): androidx.compose.ui.graphics.SolidColor =
    androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(color.toULong()))

typealias c_2 = androidx.compose.ui.graphics.drawscope.CanvasDrawScope

typealias H_2 = androidx.compose.ui.graphics.Outline
typealias E_2 = androidx.compose.ui.graphics.Outline.Generic
typealias i_2 = androidx.compose.ui.graphics.Path
