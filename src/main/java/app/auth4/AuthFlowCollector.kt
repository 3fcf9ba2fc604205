package app.auth4

import app.dispatch.DispatchingCollector
import app.feature.outfit.DeferredAction
import app.navigation4.NavigationHelper
import kotlinx.coroutines.flow.cancellable

internal class AuthFlowCollector(
    private val session: NavigationHelper,
    private val dataSource: DeferredAction,
    private val navigationHandler: AuthNavigationHandler
) {
    /**
     * Collects the anonymous-user flow and hands each value to a
     * [DispatchingCollector] built from the data source and the navigation handler.
     */
    suspend fun collect() {
        // cancellable() checks for cancellation before each value, so cancelling the handler's
        // scope stops dispatching promptly.
        session.deps.isAnonymousUserFlow.cancellable()
            .collect(DispatchingCollector(12, dataSource, navigationHandler))
    }
}
