/*
 * Scope handed to a navigation destination's content. It exposes the destination, its back stack
 * entry, the NavController and a dependencies container builder, all returned exactly as passed
 * in. It implements AlertDialogScope by forwarding align to a wrapped columnScope.
 */
package ui.navigation

import app.destinations.NavDestination
import app.functions3.TripleArgAction
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.ui.common.Alignment
import app.ui.common.Modifier2
import app.ui.layout.AlertDialogScope
import app.ui.navigation.DestinationScopeBase

class NavDestinationScope(
    val destination: NavDestination,
    val navBackStackEntry: NavBackStackEntry,
    val navController: NavController,
    val columnScope: AlertDialogScope,
    val dependenciesContainerBuilder: TripleArgAction<*, *, *, *>
) : DestinationScopeBase(9, 0), AlertDialogScope {

    override fun destination(): NavDestination = destination

    /**
     * Runs align inside columnScope, so that scope's alignment behaviour applies to this receiver.
     */
    override fun Modifier2.align(alignment: Alignment): Modifier2 =
        with(columnScope) { this@align.align(alignment) }

    override fun dependenciesContainerBuilder(): TripleArgAction<*, *, *, *> = dependenciesContainerBuilder

    override fun navBackStackEntry(): NavBackStackEntry = navBackStackEntry

    override fun navController(): NavController = navController
}
