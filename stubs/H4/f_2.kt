// R8-merged facade under its obfuscated name: b is material3's ButtonDefaults.buttonElevation, called with an explicit composer.
@file:Suppress("ClassName")

package H4

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

object f_2 {
    /**
     * ButtonDefaults.buttonElevation with [elevation] for the first of its five elevations that
     * [defaults] leaves given (bit n: the nth; all marked: the library's defaults).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(elevation: Float, composer: Composer, defaults: Int): ButtonElevation {
        val given = (0 until 5).firstOrNull { defaults and (1 shl it) == 0 }
        val content: @Composable () -> ButtonElevation = {
            when (given) {
                0 -> ButtonDefaults.buttonElevation(defaultElevation = elevation.dp)
                1 -> ButtonDefaults.buttonElevation(pressedElevation = elevation.dp)
                2 -> ButtonDefaults.buttonElevation(focusedElevation = elevation.dp)
                3 -> ButtonDefaults.buttonElevation(hoveredElevation = elevation.dp)
                4 -> ButtonDefaults.buttonElevation(disabledElevation = elevation.dp)
                else -> ButtonDefaults.buttonElevation()
            }
        }
        return (content as (Composer, Int) -> ButtonElevation)(composer, 1)
    }
}
