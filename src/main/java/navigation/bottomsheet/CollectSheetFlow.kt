/*
 * Collects a flow and routes each value through a ForwardingCollector that is built from the
 * downstream collector and the navigator.
 */
package navigation.bottomsheet

import app.lambdas.ForwardingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectSheetFlow(
    private val flow: Flow<*>, private val sheetState: BottomSheetNavigator
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        flow.collect(ForwardingCollector(11, collector, sheetState))
    }
}
