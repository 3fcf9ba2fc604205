// Stand-in for an R8-renamed androidx.compose.foundation.text layout cache key: the inputs a text layout was resolved for.
package z0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** The layout direction, resolved style, density and font resolver of one text layout. */
class c_2(
    @JvmField val a: LayoutDirection,
    @JvmField val b: TextStyle,
    @JvmField val c: Density,
    @JvmField val d: FontFamily.Resolver,
) {
    companion object {
        /** The last instance built, shared by every caller. */
        @JvmField
        var h: c_2? = null
    }
}
