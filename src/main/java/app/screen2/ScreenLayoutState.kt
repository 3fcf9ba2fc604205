package app.screen2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import screenui.VerticalSwipeState

// Constants for layout calculations
private const val COLLAPSED_FRACTION = 0.35f

/**
 * State holder for the screen layout.
 */
class ScreenLayoutState(
    val verticalSwipeState: VerticalSwipeState,
    // UI state objects
    val footerState: MutableState<TipsUIState?>,
    val footerListState: LazyListState,
    // Share bottom sheets states
    val scrollSOShareInfo: MutableState<LookShareInfo?>,
    val scrollTipsShareInfo: MutableState<TipsShareFlowInfo?>,
) {

    // Layout fractions
    val expandedFraction: Float = 0.7f

    /**
     * Collapsed 0.35 and expanded 0.7 are fixed for every instance and never read from
     * verticalSwipeState.
     */
    val collapsedFraction: Float = COLLAPSED_FRACTION
}
