// Compose UI CompositionLocals under their obfuscated name, handing on to androidx.compose.ui.platform.
package q1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object f0_2 {
    /** LocalDensity */
    @JvmField val f: ProvidableCompositionLocal<Density> = LocalDensity

    /** LocalLayoutDirection */
    @JvmField val l: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection

    /** LocalViewConfiguration */
    @JvmField val q: ProvidableCompositionLocal<ViewConfiguration> = LocalViewConfiguration
}
