// Made-up names of androidx.compose.foundation.shape's RoundedCornerShape factories.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    /** RoundedCornerShape with every corner [size] dp. */
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** RoundedCornerShape with every corner [percent] % of the shorter side. */
    fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}

object Shapes {
    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp; bit n of [mask] leaves corner n at 0. */
    fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            if (mask and 1 != 0) 0.dp else topStart.dp,
            if (mask and 2 != 0) 0.dp else topEnd.dp,
            if (mask and 4 != 0) 0.dp else bottomEnd.dp,
            if (mask and 8 != 0) 0.dp else bottomStart.dp,
        )
}
