package app.auth4

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.bundles.ui.DispatchAction
import app.feature.outfit.DeferredAction
import app.navigation4.NavigationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Handles navigation events for the authentication sheet and owns the
 * coroutine scope in which the authentication flow is collected.
 *
 * @property session The navigation helper containing dependencies and scope
 * @property dataSource Passed on to the collector of the authentication flow
 */
internal class AuthNavigationHandler(
    private val session: NavigationHelper,
    private val dataSource: DeferredAction
) : NavController.OnDestinationChangedListener {
    private val _listener: DispatchAction = DispatchAction(25, this, session)

    // Cancels the session's previous scope and replaces it with a new one.
    val scope: CoroutineScope = session.scope.run {
        // Only one handler scope is live at a time, so a new handler stops the collectors started
        // by the previous one.
        if (this != null) this.cancel()
        // SupervisorJob keeps one failing collector from cancelling its siblings. Main.immediate
        // avoids a redispatch when already on the main thread.
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }.also { session.scope = it }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (destination.route) {
            "root/authentication_screen_sheet" -> {
                scope.launch {
                    // Each visit to the sheet launches another collector, and earlier ones keep
                    // running until this scope is cancelled.
                    AuthFlowCollector(session, dataSource, this@AuthNavigationHandler).collect()
                }
            }
            "root/t_o_s_dialog" -> return
            else -> _listener.invoke()
        }
    }

    /**
     * DispatchingCollector kind 12's ActionHost: once the user is signed in (after the deferred
     * action ran), the handler leaves as it does when another destination shows.
     */
    fun onAction() {
        _listener.invoke()
    }
}
