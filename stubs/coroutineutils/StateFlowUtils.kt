// Made-up name of the kotlinx.coroutines MutableStateFlow factory: create(value) is MutableStateFlow(value).
package coroutineutils

import kotlinx.coroutines.flow.MutableStateFlow

object StateFlowUtils {
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
