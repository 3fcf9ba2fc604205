/*
 * Builds a snapshot flow from the state and collects it with a kind-0 LibraryDispatchingCollector,
 * which writes each value into the holder.
 */
package app.dispatch

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

class CollectLambda(
    val state: E0.Z0_2<Any?>,
    val holder: i0.d_2,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val it = snapshotFlow(StateValueProvider(state, 0))
        val collector = LibraryDispatchingCollector(0, holder, scope)
        it.collect(collector)
    }
}
