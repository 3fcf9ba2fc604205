package ui.scroll.fling

import Ff.E_2
import j0.o0_2

// Runs the indicator animation while holding the state's mutex.
class FlingStateStep(
    val state: FlingState,
    val target: Float,
) : suspend (E_2) -> Unit {

    override suspend fun invoke(scope: E_2) {
        // Every step for the same state uses state.mutex, whichever caller launched it.
        o0_2.b(state.mutex, FlingDecayStep(state, target))
    }
}
