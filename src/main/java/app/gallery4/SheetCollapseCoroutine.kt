/*
 * Collapses the given scaffold's bottom sheet when run as a suspending block; the coroutine scope
 * argument is unused.
 */
package app.gallery4

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope

class SheetCollapseCoroutine(private val sheetState: BottomSheetScaffoldState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.bottomSheetState.collapse()
    }
}
