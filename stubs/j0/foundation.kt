// Stand-ins for R8-renamed androidx.compose.foundation names: MutatePriority and BorderStroke.
package j0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

typealias k0_2 = MutatePriority

/** BorderStroke(width, brush). */
fun u_2(width: Float, brush: Brush): BorderStroke = BorderStroke(width.dp, brush)
