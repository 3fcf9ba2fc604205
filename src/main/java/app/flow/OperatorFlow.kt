// AbortFlowException is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import app.flow3.StateFlowFactory
import app.dispatch.LibraryDispatchingCollector
import app.gallery2.GalleryViewModel
import app.session.SessionController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Each collect wraps the given collector according to kind and collects source into that wrapper,
 * so the branch decides what operand must be and what type source is cast to; a mismatch throws
 * ClassCastException when collection starts, not at construction.
 */
class LibraryOperatorFlow(
    val source: Flow<Any?>,
    val operand: Any?,
    val kind: Int
) : Flow<Any?> {

    // Function-style constructor with two arguments
    constructor(source: If.i0_2, function: Function2<*, *, *>) : this(
        source = source,
        operand = function as lf.j_2,
        kind = 2
    )

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val target = collector
        val innerFlow = source

        when (kind) {
            1 -> {
                // Created inside collect, so each collection starts from its own E_2(0) and shares
                // no state with earlier collections.
                val initialState = kotlin.jvm.internal.E_2(0)
                val factory: FlowCollector<Any?> = StateFlowFactory(
                    initialState,
                    target,
                    operand as If.w0_2
                )
                (innerFlow as Jf.n_2).collect(factory)
            }

            2 -> {
                // Collection ends early when the collector aborts with its own AbortFlowException
                val state = If.I_2(
                    (operand as lf.j_2) as Function2<Any?, Any?, Any?>,
                    target
                )
                try {
                    (innerFlow as If.i0_2).collect(state)
                } catch (e: AbortFlowException) {
                    // Only the abort owned by this call's own collector is swallowed; one owned by
                    // any other collector, such as an enclosing flow's, is rethrown so that it
                    // stops that flow instead.
                    if (e.owner !== state) throw e
                }
            }

            3 -> {
                // As in kind 1, the tracker is new for each collection, and its a is set before
                // any value arrives.
                val tracker = kotlin.jvm.internal.I_2(0).apply { a = Jf.b_2.b }
                val factory: FlowCollector<Any?> = StateFlowFactory(
                    tracker,
                    operand as Ge.f_2,
                    target,
                    5
                )
                (innerFlow as Jf.n_2).collect(factory)
            }

            4 -> {
                val mapper = operand as GalleryViewModel
                innerFlow.collect(LibraryDispatchingCollector(8, target, mapper))
            }

            else -> {
                // Every kind other than 1 to 4 lands here and needs a SessionController as
                // operand.
                val predicate = operand as SessionController
                innerFlow.collect(LibraryDispatchingCollector(10, target, predicate))
            }
        }
    }
}
