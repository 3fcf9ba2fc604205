// R8-merged facade under its obfuscated name: its library members (stringResource, shadow), handing on to androidx.compose.ui.
package f3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object C_2 {
    /**
     * Modifier.shadow(elevation, shape, clip, ambientColor, spotColor): the parameters that defaults marks (bit 1 shape,
     * 2 clip, 3 ambientColor, 4 spotColor) take the library's defaults.
     */
    @JvmStatic
    fun E(modifier: Modifier, elevation: Float, shape: Shape?, clip: Boolean, ambientColor: Long, spotColor: Long, defaults: Int): Modifier {
        val usedShape = if (defaults and 2 != 0 || shape == null) RectangleShape else shape
        val usedClip = if (defaults and 4 != 0) elevation > 0f else clip
        return modifier.shadow(
            Dp(elevation), usedShape, usedClip,
            if (defaults and 8 != 0) androidx.compose.ui.graphics.DefaultShadowColor else Color(ambientColor.toULong()),
            if (defaults and 16 != 0) androidx.compose.ui.graphics.DefaultShadowColor else Color(spotColor.toULong()),
        )
    }

    /** stringResource(id) */
    @JvmStatic
    fun F(id: Int, composer: Composer): String = app.ui.util.C_2.F(id, composer)
}
