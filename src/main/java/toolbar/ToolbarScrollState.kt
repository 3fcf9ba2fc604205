package toolbar

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The library toolbar's scroll state as compose3 OutfitLibraryHost creates it for the library's
 * tabs pager: the scroll, in pixels, past which the toolbar counts as scrolled ([thresholdPx], 12dp)
 * and the toolbar's behaviour. Nothing in the build reads more of it yet.
 */
class ToolbarScrollState(val thresholdPx: Float, val toolbarBehavior: ToolbarBehavior)

/** The toolbar scroll state that OutfitLibraryHost provides to the library's tabs pager; none outside it. */
val LocalToolbarScrollState = staticCompositionLocalOf<ToolbarScrollState?> { null }
