// Made-up name of MutableStateFlow's value setter: updateValue(flow, value) sets flow.value.
package state

import kotlinx.coroutines.flow.MutableStateFlow

object StateFlowHelpers {
    fun <T> updateValue(flow: MutableStateFlow<T>, value: T) {
        flow.value = value
    }
}
