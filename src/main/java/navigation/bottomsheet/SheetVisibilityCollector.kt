/*
 * Feeds a ProduceStateScope with values taken from the navigator's back stack once it is attached,
 * or from a single empty list before that. The chosen flow passes through CollectSheetFlow, and
 * ValueCollector writes into the producer.
 */
package navigation.bottomsheet

import androidx.compose.runtime.ProduceStateScope
import app.flow.ValueCollector
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class SheetVisibilityCollector(
    val navigator: BottomSheetNavigator
) {
    suspend fun invoke(producer: ProduceStateScope<*>) {
        // Only follow the navigator's back stack once it is attached
        val backStack: Flow<*> = if (navigator.isVisible.value) {
            navigator.navigatorState.backStack
        } else {
            MutableStateFlow(emptyList<NavBackStackEntry>())
        }
        // isVisible is read once per call, so a navigator attached later is followed only by a new
        // call.
        val transformed = flow<Any?> { CollectSheetFlow(backStack, navigator)(this) }
        transformed.collect(ValueCollector(producer, 4))
    }
}
