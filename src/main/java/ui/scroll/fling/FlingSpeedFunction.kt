package ui.scroll.fling

import Ff.H_2
import kotlin.jvm.internal.a_2

// Handles the release of a pull: triggers the refresh if past the threshold and returns the consumed velocity.
class FlingSpeedFunction(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : a_2(arity, flags, owner, receiver, name, signature), suspend (Float) -> Float {

    /**
     * Only acts when not refreshing. Otherwise the full velocity is left unconsumed.
     */
    override suspend fun invoke(velocity: Float): Float {
        val state = this.a as FlingState
        var consumed = 0f
        if (!state.isRefreshing()) {
            // Refresh fires only when released strictly past the threshold.
            if (state.pulledOffset() > state.threshold.f()) {
                (state.onRefresh.value as Function0<*>).invoke()
            }
            H_2.A(state.scope, null, null, FlingStateStep(state, 0f), 3)
            val distancePulled = state.distancePulled
            // Velocity is consumed only if something was pulled and the fling is not upward.
            consumed = if (distancePulled.f() == 0f || velocity < 0f) 0f else velocity
            distancePulled.g(0f)
        }
        return consumed
    }
}
