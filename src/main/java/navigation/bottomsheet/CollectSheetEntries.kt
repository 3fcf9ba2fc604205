/*
 * Watches a value read from the modal sheet state through a snapshot flow. It hands each later
 * distinct change to SheetEntryCollector, along with the entry and both callback states. The call
 * suspends until its coroutine is cancelled, because a snapshot flow never completes.
 */
package navigation.bottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.navigation.NavBackStackEntry
import androidx.compose.material.ModalBottomSheetState as BottomSheetController
import app.sheet.SheetEntryCollector
import app.snapshot.SheetStateReader
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

class CollectSheetEntries(
    private val sheetState: BottomSheetController,
    val entry: NavBackStackEntry,
    val visibleState: State<(NavBackStackEntry) -> Unit>,
    val entries: State<(NavBackStackEntry) -> Unit>
) {
    suspend fun invoke() {
        // Skip the initial value and react only to later changes of the sheet
        val flow = snapshotFlow(SheetStateReader(sheetState, 2)).distinctUntilChanged().drop(1)
        // Because distinctUntilChanged runs before drop(1), the dropped item is the starting value
        // and repeated equal values never reach the collector.
        flow.collect(SheetEntryCollector(entry, visibleState, entries, 11))
    }
}
