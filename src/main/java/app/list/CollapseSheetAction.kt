package app.list

import B0.F_2
import B0.L_2
import B0.k0_2
import kotlinx.coroutines.CoroutineScope

class CollapseSheetAction(
    private val sheetState: F_2
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends while the call runs, so it needs a coroutine (LaunchAction kind 0 launches it).
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.bottomSheetState.collapse()
    }
}
