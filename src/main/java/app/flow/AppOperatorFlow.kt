package app.flow

import app.dispatch.DispatchingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow whose collect wraps the downstream collector according to kind. The operand must have the
 * type that this kind casts it to, or collect throws ClassCastException.
 *
 * The app's kind that builds, moved here from OperatorFlow.kt, where R8 had merged it with flow
 * operators (that file's class is now LibraryOperatorFlow, left out). The app's other two kinds (4
 * and the last) stay there with it until the collector kinds they hand on to (8, 10) build.
 */
class OperatorFlow(
    val source: Flow<Any?>,
    val operand: Any?,
    val kind: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val target = collector
        val innerFlow = source

        when (kind) {
            0 -> {
                val mapper = operand as LoginViewModel
                (innerFlow as If.g0_2)
                    .collect(DispatchingCollector(3, target, mapper))
            }

            else -> throw IllegalArgumentException("OperatorFlow kind $kind")
        }
    }
}
