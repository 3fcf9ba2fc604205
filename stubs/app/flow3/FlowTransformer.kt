// kotlinx.coroutines.flow operators under the made-up name FlowTransformer, as the share sheet's
// StyleFlowLambda builds them: (flow, action, 3) is flow.onEach(action), (flow, handler) is
// flow.catch(handler).
package app.flow3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

@Suppress("UNCHECKED_CAST")
class FlowTransformer private constructor(private val flow: Flow<Any?>) : Flow<Any?> by flow {
    /** upstream.onEach(action) (kind 3, the only one called). */
    constructor(upstream: Flow<*>, action: Function2<*, *, *>, kind: Int) :
        this((upstream as Flow<Any?>).onEach(action as suspend (Any?) -> Unit))

    /** upstream.catch(handler) */
    constructor(upstream: Flow<*>, handler: Function3<*, *, *, *>) :
        this((upstream as Flow<Any?>).catch(handler as suspend FlowCollector<Any?>.(Throwable) -> Unit))
}
