package app.navigation

import androidx.navigation.NavBackStackEntry
import app.navdeps.NavigatorDeps
import com.ramcosta.composedestinations.scope.DestinationScopeWithNoDependencies
import oe.a

/**
 * The current entry of a navigator's destination: its nav host scope, whose back stack entry is
 * where results sent back to the destination arrive.
 */
class DestinationEntry(val navHost: NavHostScope)

/** The destination scope (navController, back stack entry) that the nav host composed the destination in. */
class NavHostScope(private val scope: DestinationScopeWithNoDependencies<*>) {
    fun backStackEntry(): NavBackStackEntry = scope.navBackStackEntry
}

/** The entry of the destination these deps were filled in for: the scope its dependency container answers for. */
fun NavigatorDeps.currentEntry(): Any = DestinationEntry(NavHostScope(navigator.a))
