// Made-up names of kotlinx.coroutines.flow factories and operators beside the library copies of app/flow3: MutableStateFlow, stateIn, launchIn, SharingStarted.WhileSubscribed.
package app.flow3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn

object StateFlowFactory {
    /** MutableStateFlow(value) */
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** flow.stateIn(scope, started, initialValue) */
    @JvmStatic
    fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    /** flow.launchIn(scope) */
    @JvmStatic
    fun collectIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)
}

object SharingStartPolicy {
    /** SharingStarted.WhileSubscribed() with the library's defaults. */
    @JvmStatic
    fun whileSubscribed(): SharingStarted = SharingStarted.WhileSubscribed()
}
