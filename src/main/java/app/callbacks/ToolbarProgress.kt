package app.callbacks

import app.ui.swipe.SwipeDismissState

// CollapsingToolbarState's derived values, the bodies its lambda classes hold (FloatSupplier kind
// 0, ValueCallback kind 0).

/** How far the toolbar has collapsed, in the units of [maxOffset]: the collapsed fraction of it. */
fun running(toolbarBehavior: SwipeDismissState, maxOffset: Float): Float =
    toolbarBehavior.isAtStart.value * maxOffset

/** Whether the toolbar is fully collapsed. */
fun orientationProvider(toolbarBehavior: SwipeDismissState): Boolean = toolbarBehavior.isAtStart.value == 1f
