// Made-up name of androidx.compose.ui.platform.LocalDensity, read from Java.
package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

object DensityLocal {
    @JvmField
    val density: ProvidableCompositionLocal<Density> = LocalDensity
}
