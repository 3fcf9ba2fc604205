/*
 * Hosts the app's destination graph inside a bottom sheet host and later routes incoming deep
 * links to the screen navigator that owns the current back stack entry. NavHost builds one
 * NavGraphTree from the start route and every key of screenNavigators, attaches a bottom sheet
 * navigator to the controller and composes setupNavHost. setupNavHost records that tree in the
 * global registry under its controller and fills each screen navigator's dependencies as
 * destinations are built. handleDeeplink reads the registry back, so it only works after
 * setupNavHost has run for the controller showing the current entry.
 */
package app.navigation4

import B0.ModalBottomSheetValue
import C4.LocalHost
import C4.LocalHostServices
import J2.NavController
import com.ramcosta.composedestinations.utils.startDestination
import X0.t_2
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import analytics.AnalyticsTracker
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.locals.CompositionLocals
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import androidx.navigation.NavDestination.Companion.hierarchy
import app.ui4.BottomSheetHost
import i0.U_2
import navigation.bottomsheet.BottomSheetNavigator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import od.NavigationCoordinator
import app.look.bridge.NavigationEngine
import re.route

/**
 * screenNavigators doubles as the route table: its keys become the graph's nodes and are matched
 * by route string in handleDeeplink, and each value's navigatorDeps is filled during composition.
 */
class DestinationsNavHost(
    private val screenNavigators: Map<app.navigation.route.AppRoute, ScreenNavigator>,
    private val deeplinkHandlers: List<DeeplinkHandler>,
    private val composeDestinationSaver: ob.DestinationSaver,
    private val limiter: Q5.GenerationLimiter
) {
    @Composable
    fun NavHost(
        navController: NavController,
        startDestination: app.navigation.route.AppRoute,
        isAnonymousUser: () -> Boolean,
        isAnonymousUserFlow: Flow<Boolean>,
    ) {

        // Kept across recompositions, so the registry entry and every navigator's rootNavGraph
        // point at the same tree instance.
        val coutour = remember {
            NavGraphTree(startDestination, screenNavigators)
        }

        // The sheet starts hidden, and skipHalfExpanded leaves it only hidden or fully expanded.
        val sheetState =
            rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                animationSpec = U_2(null, 7),
                skipHalfExpanded = true,
            )

        val bottomSheetNavigator =
            remember { BottomSheetNavigator(sheetState = sheetState) }

        navController.navigatorProvider.addNavigator(bottomSheetNavigator)

        BottomSheetHost(
            navigator = bottomSheetNavigator,
            modifier = Modifier.systemBarsPadding(),
            sheetBackgroundColor = t_2.g,
        ) {
            setupNavHost(
                navController,
                coutour,
                isAnonymousUser,
                isAnonymousUserFlow,
            )
        }
    }

    @Composable
    private fun setupNavHost(
        navController: NavController,
        coutour: NavGraphTree,
        isAnonymousUser: () -> Boolean,
        isAnonymousUserFlow: Flow<Boolean>,
    ) {
        // Both casts throw ClassCastException if the composition is not hosted in a
        // ComponentActivity or the local analytic is not an AnalyticsTracker.
        val activity = LocalContext.current as ComponentActivity
        val analytic = CompositionLocals.LocalAnalytic.current as AnalyticsTracker
        // The graph is registered for this controller, so that deep links can find the entry's graph.
        app.registry.Registry.registry.getOrPut(navController) { app.registry.InstanceMap() }.graphsByRoute[coutour.route] = coutour
        SheetDestinations.register()
        // Each destination's navigator gets the host's deps and is handed to its screen.
        com.ramcosta.composedestinations.DestinationsNavHost(
            navGraph = coutour,
            navController = navController as NavHostController,
            dependenciesContainerBuilder = {
                val navigator = screenNavigators[Kc.i_2.E(destination)]
                if (navigator != null) {
                    // navigatorDeps is one object per screen navigator, so every entry built for
                    // the same route overwrites these fields, and the container of the most
                    // recently built entry is the one kept.
                    navigator.navigatorDeps.let {
                        it.rootNavGraph = coutour
                        it.analytic = analytic
                        it.navigator = this as DestinationDependenciesContainer
                        it.activity = activity
                        it.deeplinkHandlers = deeplinkHandlers
                        it.isAnonymousUser = isAnonymousUser
                        it.isAnonymousUserFlow = isAnonymousUserFlow
                        it.limiter = limiter
                        it.destinationSaver = composeDestinationSaver
                    }
                    ie.Dependencies.provide(this, navigator)
                }
            },
        )
    }

    /**
     * The assignments repeat on every recomposition and keep the coordinator on the latest values,
     * while start() is launched once because the effect is keyed on Unit.
     */
    @Composable
    fun BindNavigationCoordinator(
        navigationCoordinator: NavigationCoordinator,
        navGraph: NavGraphTree,
        engine: NavigationEngine,
        destinationSaver: ob.DestinationSaver,
        deeplinkHandlers: List<DeeplinkHandler>,
        limiter: Q5.GenerationLimiter,
        isAnonymousUser: () -> Boolean,
        isAnonymousUserFlow: Flow<Boolean>,
    ) {
        navigationCoordinator.engine = engine
        navigationCoordinator.deeplinkHandlers = deeplinkHandlers
        navigationCoordinator.navGraph = navGraph
        navigationCoordinator.destinationSaver = destinationSaver
        navigationCoordinator.host = LocalHost.current
        navigationCoordinator.hostServices = LocalHostServices.current
        navigationCoordinator.limiter = limiter
        navigationCoordinator.isAnonymousUser = isAnonymousUser
        navigationCoordinator.isAnonymousUserFlow = isAnonymousUserFlow
        LaunchedEffect(Unit) {
            navigationCoordinator.start()
        }
    }

    /**
     * Suspends until the controller has a current back stack entry; if collecting that first entry
     * throws, the link is dropped silently.
     */
    suspend fun handleDeeplink(navController: NavController, uri: String) {
        val backEntry = try {
            navController.currentBackStackEntryFlow.first()
        } catch (th: Throwable) {
            return
        }

        // Resolve the route of the current entry from the graphs registered for its controller
        val topGraphRoute = backEntry.destination.hierarchy.last().route
        val controllers = app.registry.Registry.registry.keys.filter { it.graph.route == topGraphRoute }
        // With one matching controller its map is used directly; with several, the owner is the
        // one whose getBackStackEntry for the entry's route returns this very entry, else the
        // first match.
        val instanceMap = if (controllers.size == 1) {
            app.registry.Registry.registry[controllers.first()]
        } else if (controllers.isNotEmpty()) {
            val owner = controllers.firstOrNull { controller ->
                val entryRoute = backEntry.destination.route
                if (entryRoute != null) {
                    val entry = try {
                        controller.getBackStackEntry(entryRoute)
                    } catch (th: Throwable) {
                        null
                    }
                    entry == backEntry
                } else {
                    false
                }
            }
            if (owner != null) {
                app.registry.Registry.registry[owner] ?: app.registry.Registry.registry[controllers.first()]
            } else {
                app.registry.Registry.registry[controllers.first()]
            }
        } else {
            null
        }
        // Reached when no registered controller's graph has the entry's top graph route, that is,
        // setupNavHost has not run for it.
        if (instanceMap == null) {
            throw IllegalStateException("Cannot call NavBackStackEntry.route() before DestinationsNavHost!")
        }
        val graphs = instanceMap.graphsByRoute
        // A direct hit happens only when the entry's route is itself a registered graph route;
        // otherwise the parent graph is searched by the entry's route, falling back to its start
        // destination, and the !! operators throw if a route or the parent graph is missing.
        var currentRoute: com.ramcosta.composedestinations.spec.Route? = graphs[backEntry.destination.route!!]
        if (currentRoute == null) {
            val graph = backEntry.destination.parent?.let { graphs[it.route!!] }!!
            val entryRoute = backEntry.destination.route
            currentRoute = if (entryRoute != null) {
                graph.nodesByRoute[entryRoute] ?: graph.startDestination
            } else {
                graph.startDestination
            }
        }

        val route = currentRoute?.route() ?: return
        // Drops everything up to the first slash, so root/main?tab=1 becomes main?tab=1 and a
        // route without a slash is kept whole; it must equal a key's route() exactly.
        val mainScreenRoute = route.substringAfter("/", route)
        val nav = screenNavigators.keys.find { it.route() == mainScreenRoute } ?: return
        val currentNav = screenNavigators[nav] ?: return
        try {
            // Wait for the screen's state flow before handling the link
            currentNav.navigatorDeps.stateFlag.first{ true }
            currentNav.handleDeeplink(uri)
        } catch (th2: Throwable) {
            // failures while handling the link are ignored
        }
    }
}
