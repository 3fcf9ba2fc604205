// Made-up names of Compose runtime's collectAsState(), called with an explicit composer: collectState for a Flow and its initial value, collectStateFlow for a StateFlow.
package common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@Suppress("UNCHECKED_CAST")
fun <T> collectState(flow: Flow<T>, initial: T, composer: Composer): State<T> =
    flows.FlowStates.collectAsState(flow, initial, composer) as State<T>

@Suppress("UNCHECKED_CAST")
fun <T> collectStateFlow(flow: StateFlow<T>, composer: Composer): State<T> =
    flows.FlowStates.collectAsState(flow, composer) as State<T>
