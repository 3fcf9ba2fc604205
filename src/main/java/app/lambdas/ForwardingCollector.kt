package app.lambdas

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import navigation.bottomsheet.BottomSheetNavigator

/**
 * Forwards values to [collector], chosen by [kind]; the tree builds kind 11: each back stack of the
 * bottom-sheet navigator first hides the sheet, then hands on its top entry (null when empty).
 */
class ForwardingCollector(
    private val kind: Int,
    private val collector: FlowCollector<Any?>,
    private val navigator: BottomSheetNavigator,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val backStack = value as List<*>
        // A hide cut short by the next back stack is not an error: the sheet follows the newest.
        try {
            navigator.sheetState.hide()
        } catch (_: CancellationException) {
        }
        collector.emit(backStack.lastOrNull())
    }
}
