/*
 * A four-argument content action that ignores its scope, back stack entry, composer and flags and
 * emits nothing at all.
 */
package navigation.bottomsheet

import androidx.compose.runtime.Composer
import app.functions3.QuadArgAction
import androidx.navigation.NavBackStackEntry
import app.ui.sheet.BottomSheetScope

object EmptyBackStackEntryContent :
    QuadArgAction<BottomSheetScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: BottomSheetScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
    }
}
