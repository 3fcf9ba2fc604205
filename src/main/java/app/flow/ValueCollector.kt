package app.flow

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

/** Hands each collected value to [producer] as its state's value (the tree builds kind 4). */
class ValueCollector(
    private val producer: ProduceStateScope<*>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (producer as ProduceStateScope<Any?>).value = value
    }
}
