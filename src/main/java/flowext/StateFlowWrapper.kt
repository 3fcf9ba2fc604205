package flowext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow over [upstream] (kind 0, the only kind the code makes: the billing wrapper's watch of the
 * signed-in user): it hands on each value that is not null, so collectors see each user signed in.
 */
class StateFlowWrapper<T : Any>(val upstream: Flow<T?>, val kind: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { value -> if (value != null) collector.emit(value) }
    }
}
