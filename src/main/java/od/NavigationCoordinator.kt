package od

import android.content.Context
import app.look.bridge.NavigationEngine
import app.navigation4.DeeplinkHandler
import app.navigation4.NavGraphTree
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import navigation.DestinationSaver

/**
 * What the navigation is bound to: the nav host's engine, graph, deep-link handlers, destination
 * saver and limiter, the hosting activity and its context, and the user's anonymous state.
 * [started] turns true once the binding has been completed by [start].
 */
class NavigationCoordinator {
    lateinit var engine: NavigationEngine

    var deeplinkHandlers: List<DeeplinkHandler> = emptyList()

    lateinit var navGraph: NavGraphTree

    lateinit var destinationSaver: DestinationSaver

    var host: Any? = null

    var hostServices: Context? = null

    var limiter: Q5.GenerationLimiter? = null

    lateinit var isAnonymousUser: () -> Boolean

    lateinit var isAnonymousUserFlow: Flow<Boolean>

    private val startedState = MutableStateFlow(false)

    val started: StateFlow<Boolean> get() = startedState

    suspend fun start() {
        startedState.emit(true)
    }
}
