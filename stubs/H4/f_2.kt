// R8-merged facade under its obfuscated name: b is the app's app.ui2.ComponentDefaults.createDefaultStyleWithPadding
// (the styled button's look), called with an explicit composer: the same arguments (size, composer, defaults),
// whose defaults bit 4 keeps the default size (59 gives it, 63 keeps it), as that method reads them.
@file:Suppress("ClassName")

package H4

import androidx.compose.runtime.Composer
import app.sources.ButtonStyle
import app.ui2.ComponentDefaults

object f_2 {
    @JvmStatic
    fun b(size: Float, composer: Composer, defaults: Int): ButtonStyle =
        ComponentDefaults.createDefaultStyleWithPadding(size, composer, defaults)
}
