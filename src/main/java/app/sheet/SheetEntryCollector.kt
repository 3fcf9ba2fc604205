package app.sheet

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the sheet's visibility for the entry it shows (the tree builds kind 11): the sheet
 * becoming visible calls [onShown], becoming hidden calls [onDismissed], each with [entry].
 */
class SheetEntryCollector(
    private val entry: NavBackStackEntry,
    private val onShown: State<(NavBackStackEntry) -> Unit>,
    private val onDismissed: State<(NavBackStackEntry) -> Unit>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value as Boolean) onShown.value(entry) else onDismissed.value(entry)
    }
}
