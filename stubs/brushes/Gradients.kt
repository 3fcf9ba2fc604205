// Made-up name of androidx.compose.ui.graphics.Brush's gradient factory: a horizontal gradient through the colour stops.
package brushes

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Gradients {
    fun ofStops(vararg colorStops: Pair<Float, Color>): Brush = Brush.horizontalGradient(*colorStops)
}
