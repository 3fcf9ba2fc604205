package topbar

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.staticCompositionLocalOf

/** The screen's top bar as the content under it reads it: its height in pixels (0 with no bar over the content). */
class TopBarState(val heightPx: MutableFloatState = mutableFloatStateOf(0f))

val LocalTopBarState = staticCompositionLocalOf { TopBarState() }
