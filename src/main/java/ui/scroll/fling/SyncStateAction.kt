/*
 * Pushes new values into a FlingState. When targetEnabled differs from isRefreshing(), it stores
 * the flag, calls distancePulled.g(0f) and launches a FlingStateStep toward refreshingOffset or
 * 0f. The threshold then takes offsetRef.a, and a changed scaleRef.a updates refreshingOffset,
 * which is animated to while refreshing.
 */
package ui.scroll.fling

import Ff.H_2
import kotlin.jvm.internal.F_2

// Applies new refreshing flag, threshold and refreshing offset to the state.
class SyncStateAction(
    val state: FlingState,
    val targetEnabled: Boolean,
    val offsetRef: F_2,
    val scaleRef: F_2,
) : () -> Unit {

    override fun invoke() {
        val currentEnabled = state.isRefreshing()
        val scope = state.scope
        val refreshingOffset = state.refreshingOffset
        if (currentEnabled != targetEnabled) {
            state.refreshingState.value = targetEnabled
            state.distancePulled.g(0f)
            // The target reads refreshingOffset before the update below, so when both values
            // change and isRefreshing() is then true, a second FlingStateStep toward the new scale
            // is launched.
            val target = if (targetEnabled) refreshingOffset.f() else 0f
            H_2.A(scope, null, null, FlingStateStep(state, target), 3)
        }
        val offset = offsetRef.a
        state.threshold.g(offset)
        val scale = scaleRef.a
        if (refreshingOffset.f() != scale) {
            refreshingOffset.g(scale)
            if (state.isRefreshing()) {
                H_2.A(scope, null, null, FlingStateStep(state, scale), 3)
            }
        }
    }
}
