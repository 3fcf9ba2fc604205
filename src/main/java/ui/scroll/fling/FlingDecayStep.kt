package ui.scroll.fling

import callbacks.StateCallback

// Animates the indicator position from its current value to [target].
class FlingDecayStep(
    val state: FlingState,
    val target: Float,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The animation starts from the current position, so an interrupted move continues from
        // where it stopped.
        i0.e_2.e(state.position.f(), target, null, StateCallback(state, 2))
    }
}
