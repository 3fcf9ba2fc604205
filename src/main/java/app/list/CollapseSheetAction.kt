package app.list

import B0.F_2
import B0.L_2
import B0.k0_2

class CollapseSheetAction(
    private val sheetState: F_2
) {

    /**
     * Suspends while the call runs, so run() needs a coroutine.
     */
    suspend fun run() {
        sheetState.bottomSheetState.collapse()
    }
}
