package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/**
 * The filter that a flow's inline operator put in the app's code under one class, its [kind]
 * picking the predicate. Written from its caller (app/result/StoreResultContinuation.kt, awaiting
 * an activity result), which builds only kind 5: the upstream's values that are not null.
 */
class FilteredFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            5 -> upstream.filterNotNull().collect(collector)
            else -> throw IllegalArgumentException("FilteredFlow kind $kind")
        }
    }
}
