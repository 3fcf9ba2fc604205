/*
 * Settles back stack transitions on the sheet navigator's state. With mode 0 it ignores its
 * argument and marks every entry in the held set complete. With any other mode it completes the
 * given entry if the set contains it, and otherwise pops that entry without saving its state.
 */
package navigation.bottomsheet

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry

class BackStackVisibilitySync(
    private val sheetState: BottomSheetNavigator,
    private val backStackEntries: MutableState<Set<NavBackStackEntry>>,
    private val mode: Int
) {

    operator fun invoke(entry: NavBackStackEntry) {
        if (mode == 0) {
            val entries = backStackEntries.value
            val state = sheetState.navigatorState
            for (inProgress in entries) {
                state.markTransitionComplete(inProgress)
            }
        } else {
            when {
                entry in backStackEntries.value -> sheetState.navigatorState.markTransitionComplete(entry)
                else -> sheetState.navigatorState.pop(entry, false)
            }
        }
    }
}
