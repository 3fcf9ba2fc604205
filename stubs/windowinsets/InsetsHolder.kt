// Made-up names of foundation-layout's window-insets holder (internal), read from Java: InsetsHolder.current(composer).insets.resolve().top is the status bars' top inset in px at the current density; ViewCache.views is the holder's per-view cache, which no code reads.
package windowinsets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import java.util.WeakHashMap

object InsetsHolder {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun current(composer: Composer): Holder =
        (@Composable { Holder(Insets(WindowInsets.statusBars, LocalDensity.current)) } as (Composer, Int) -> Holder)(composer, 0)

    class Holder(@JvmField val insets: Insets)

    class Insets(private val bars: WindowInsets, private val density: Density) {
        fun resolve(): Bounds = Bounds(bars.getTop(density).toFloat())
    }

    class Bounds(@JvmField val top: Float)
}

object ViewCache {
    @JvmField
    val views: WeakHashMap<Any, Any> = WeakHashMap()
}
