/*
 * Holds collapsing-toolbar state. The progress and collapsed values are derived from
 * toolbarBehavior and recompute when any Compose state they read changes.
 */
package app.callbacks

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import app.ui.swipe.SwipeDismissState

class CollapsingToolbarState(maxOffset: Float, toolbarBehavior: SwipeDismissState) {
    /**
     * Starts at zero, and neither derived value below reads it.
     */
    val offset = mutableFloatStateOf(0f)

    val progress by derivedStateOf { running(toolbarBehavior, maxOffset) }

    val collapsed by derivedStateOf { orientationProvider(toolbarBehavior) }
}
