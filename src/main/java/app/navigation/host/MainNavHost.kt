package app.navigation.host

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.navigation4.DestinationsNavHost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The activity's nav host: the destinations' navigators, deep-link handlers, saver and limiter. */
typealias MainNavHost = DestinationsNavHost

/**
 * [DestinationsNavHost.NavHost] in its compiled form, with an explicit composer: the anonymous
 * check is read through [isAnonymousUser] again each time the user in [userFlow] changes.
 */
fun MainNavHost.NavHost(
    navController: NavController,
    startDestination: app.navigation.route.AppRoute,
    isAnonymousUser: Function0<*>,
    userFlow: Flow<*>,
    composer: Composer,
    changed: Int,
) {
    val isAnonymous = { isAnonymousUser() as Boolean }
    val body: @Composable () -> Unit = {
        NavHost(navController, startDestination, isAnonymous, userFlow.map { isAnonymous() })
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
