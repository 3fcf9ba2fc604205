package app.bundles.ui

import androidx.navigation.NavController
import app.auth4.AuthNavigationHandler
import app.navigation4.NavigationHelper
import kotlinx.coroutines.cancel

/**
 * DispatchAction kind 25, the app's, moved here from the left-out DispatchAction.kt: the sign-in
 * sheet's destination handler [receiver] leaves, its scope cancelled and it removed as a listener
 * of the nav controller of the helper [argument] (the controller that the helper's navigator holds;
 * the decompiled form reached it through a holder that no file declares).
 */
internal fun removeAuthNavigationHandler(receiver: Any?, argument: Any?): Any {
        val monitor = receiver as AuthNavigationHandler
        // The handler's scope is cancelled before the handler is removed as a destination
        // listener.
        monitor.scope.cancel(null)
        val navController = (argument as NavigationHelper).getNavController().a_3 as NavController
        navController.removeOnDestinationChangedListener(monitor)
        return Unit
}
