// kotlinx.coroutines.flow's StateFlowKt under the obfuscated name of the other app version's files
// (com.zentenix.fashion.feature.*): p is MutableStateFlow, handing on to kotlinx.coroutines.
package cs

import kotlinx.coroutines.flow.MutableStateFlow

object c_2 {
    @JvmStatic
    fun <T> p(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
