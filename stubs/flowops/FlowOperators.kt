// Made-up name of kotlinx.coroutines.flow operators that the code calls as a facade: onEach and launchIn.
package flowops

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object FlowOperators {
    /** flow.onEach(action), the action given first. */
    fun <T> onEachValue(action: suspend (T) -> Unit, flow: Flow<T>): Flow<T> = flow.onEach(action)

    /** flow.launchIn(scope). */
    fun launchInScope(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)
}
