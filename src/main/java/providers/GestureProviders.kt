package providers

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import ui.gesture.AnimatedValues

/**
 * The main screen's gesture state as TosScreenContent provides it to the tab content: the
 * collapsing header's AnimatedValues that it remembers (null outside the main screen).
 */
object GestureProviders {
    @JvmField
    val local: ProvidableCompositionLocal<AnimatedValues?> = compositionLocalOf { null }
}
