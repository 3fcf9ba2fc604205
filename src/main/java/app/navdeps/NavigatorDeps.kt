package app.navdeps

import analytics.AnalyticsTracker
import androidx.activity.ComponentActivity
import app.navigation4.DeeplinkHandler
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.spec.NavGraphSpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What a screen navigator reaches through: the nav host fills it in when the navigator's
 * destination is composed (its dependency container, the root graph, the activity, analytics,
 * the deep-link handlers, the anonymous-user check and flow, the generation limiter and the
 * destination saver).
 */
class NavigatorDeps {
    lateinit var rootNavGraph: NavGraphSpec

    lateinit var analytic: AnalyticsTracker

    /** The destination's dependency container, which is also its scope (navController, entry). */
    lateinit var navigator: DestinationDependenciesContainer

    lateinit var activity: ComponentActivity

    var deeplinkHandlers: List<DeeplinkHandler> = emptyList()

    lateinit var isAnonymousUser: () -> Boolean

    lateinit var isAnonymousUserFlow: Flow<Boolean>

    lateinit var limiter: Q5.GenerationLimiter

    lateinit var destinationSaver: ob.DestinationSaver

    /** The navigator's state flag; it starts false. */
    lateinit var stateFlag: MutableStateFlow<Boolean>
}
