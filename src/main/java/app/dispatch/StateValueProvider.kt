package app.dispatch

import androidx.compose.runtime.State

/**
 * The block that CollectLambda hands to snapshotFlow: it reads the state's current value, so the
 * flow emits each new value the state takes.
 */
class StateValueProvider(val state: State<Any?>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
