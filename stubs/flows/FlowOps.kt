// Made-up names of kotlinx.coroutines.flow types and operators (distinctUntilChanged, stateIn, SharingStarted, catch, MutableStateFlow) as the files import them from package flows.
@file:Suppress("UNCHECKED_CAST")

package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

/** A flow the code hands on without naming its element type. */
typealias DataFlow = Flow<Any?>

/** A MutableStateFlow whose value the code sets through updateState. */
typealias StateHolder = MutableStateFlow<Any?>

/**
 * The state flow's own update: with no expected state the new state is set; otherwise it is set
 * only while the current state equals the expected one. Returns whether it was set.
 */
fun MutableStateFlow<Any?>.updateState(expectedState: Any?, newState: Any?): Boolean {
    if (expectedState == null) {
        value = newState
        return true
    }
    return compareAndSet(expectedState, newState)
}

object FlowOps {
    /** flow.distinctUntilChanged() */
    fun distinct(flow: Flow<*>): Flow<Any?> = (flow as Flow<Any?>).distinctUntilChanged()

    /** flow.stateIn(scope, started, initialValue) */
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)
}

object SharingModes {
    /** SharingStarted.Eagerly */
    val eagerly: SharingStarted = SharingStarted.Eagerly
}

/** upstream.catch(handler): the handler runs on an upstream failure with the downstream collector. */
class CatchingFlow private constructor(private val built: Flow<Any?>) : Flow<Any?> by built {
    constructor(upstream: Flow<*>, handler: Any) :
        this((upstream as Flow<Any?>).catch(handler as suspend FlowCollector<Any?>.(Throwable) -> Unit))
}

/** The state flow's value setter under the name the code calls. */
fun <T> MutableStateFlow<T>.updateValue(newValue: T) {
    value = newValue
}
