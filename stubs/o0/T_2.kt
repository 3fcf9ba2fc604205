// Stand-in for an R8-merged lambda class of androidx.compose.foundation.layout: the window-insets paddings that are built as
// composed { } modifier factories (arity 3: the modifier, the composer, the changed flags). The code makes kind 4 only, read as
// navigationBarsPadding from its two callers (the camera's controls and the sign-in screen's snackbar host, both at the screen's bottom).
package o0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class T_2(@Suppress("UNUSED_PARAMETER") arity: Int, private val kind: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = when (kind) {
        4 -> composeValue(composer) { modifier.windowInsetsPadding(WindowInsets.navigationBars) }
        else -> throw IllegalArgumentException("T_2 kind $kind")
    }
}
