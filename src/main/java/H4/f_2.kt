package H4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

/** The app's button sizes under their compiled name, handed to the app's button (a.a_2.c). */
object f_2 {
    /**
     * The button's content padding: [horizontal] dp at the sides when the caller gives it (bit 2 of [defaults] clear),
     * else the material button's own.
     */
    @JvmStatic
    fun b(horizontal: Float, composer: Composer, defaults: Int): PaddingValues =
        if (defaults and 4 == 0) PaddingValues(horizontal = horizontal.dp, vertical = 8.dp) else ButtonDefaults.ContentPadding
}
