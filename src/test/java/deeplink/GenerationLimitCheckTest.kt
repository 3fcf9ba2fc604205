/*
 * Runs generationLimitCheck with a TryOnNavigator over a real NavHostController whose graph holds
 * only the routes the check can open. The first test sets the backend profile's next available
 * generation time five hours ahead and expects the subscription route with the bundle flag. It
 * then clears the time and waits for the controller to move on to the try-on onboarding route,
 * which carries the trend as its argument. The second test marks the onboarding as seen in the
 * preference store and expects the gallery route with the trend inside its picker argument. The
 * deps helper builds a NavigatorDeps by hand, creating the library's internal container by
 * reflection.
 */
package deeplink

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.image.model.ImagePickerArg
import app.picker.GalleryRoute
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navArgument
import app.auth.AuthenticationScreen
import app.data.TaskHolder
import app.events.TryOnNavigator
import app.model2.TrendPrompt
import app.navdeps.NavigatorDeps
import app.navigation.route.AppRoute
import app.screens.SubscriptionScreen
import app.navigation4.NavGraphTree
import app.outfit3.AppPreferences
import app.profile3.ProfileRepository
import app.util4.SharedHelper
import backend.Profile
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.scope.DestinationScopeWithNoDependencies
import com.ramcosta.composedestinations.spec.DestinationSpec
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.hours
import navargs.ParcelItemArgType
import navigation.DestinationSaver
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profileusecase.ProfileInteractor
import testsupport.ServedApp
import writer.EntityWriter

/**
 * The try-on start's gate: a signed-in user over the daily limit gets the limit dialog (with the bundles on offer),
 * one under it goes on towards the generation (first the try-on onboarding, not yet seen).
 */
@RunWith(RobolectricTestRunner::class)
class GenerationLimitCheckTest {
    @get:Rule
    internal val served = ServedApp()
    /**
     * A getter, so each use reads the rule's current graph.
     */
    private val graph get() = served.graph

    @Test
    fun overTheLimitOpensTheLimitDialogAndUnderItTheTryOn() = runBlocking {
        // The token is fetched before graph.auth.currentUser is dereferenced below.
        graph.authRepository.getToken()
        // getOrPut returns the stored profile or adds a fresh one under the user's uid. Later
        // changes to nextAvailableGenerationTime therefore act on the object the backend keeps.
        val profile = served.backend.store.profiles.getOrPut(graph.auth.currentUser!!.uid) { Profile(graph.auth.currentUser!!.uid) }
        val controller = navController()
        val navigator = TryOnNavigator(deps(controller))
        val trend = TrendPrompt("trend-1", null, null)

        // A time five hours after now, stored as an instant string, puts the user over the limit.
        profile.nextAvailableGenerationTime = (Clock.System.now() + 5.hours).toString()
        generationLimitCheck(navigator, trend)
        // This destination is asserted without polling, so it has to be current as soon as the
        // call returns.
        assertEquals("root/" + SubscriptionScreen.route, controller.currentDestination?.route)
        assertEquals(true, controller.currentBackStackEntry!!.arguments!!.getBoolean("isBundlePaywallAvailable"))

        // Clearing the time lifts the limit for the second call.
        profile.nextAvailableGenerationTime = null
        generationLimitCheck(navigator, trend)
        val until = System.currentTimeMillis() + 20_000
        // Waits while the controller is still on the subscription route left by the first call.
        while (controller.currentDestination?.route == "root/" + SubscriptionScreen.route && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("root/try_on_onboarding_screen/{generationType}", controller.currentDestination?.route)
        // The onboarding route's generationType argument, read back through ParcelItemArgType,
        // must equal the same TrendPrompt.
        assertEquals(trend, ParcelItemArgType.get(controller.currentBackStackEntry!!.arguments!!, "generationType"))
    }

    @Test
    fun pastTheOnboardingTheAllowedTryOnOpensThePickerForItsPrompt() = runBlocking {
        graph.authRepository.getToken()
        served.backend.store.profiles.getOrPut(graph.auth.currentUser!!.uid) { Profile(graph.auth.currentUser!!.uid) }
        val controller = navController()
        val trend = TrendPrompt("trend-1", null, null)
        // The key the try-on onboarding stores once seen.
        graph.preferenceStore.edit { it[booleanPreferencesKey("TryOnOnboardingScreen")] = true }

        // With the onboarding flag stored, the check is expected to go straight to the picker.
        generationLimitCheck(TryOnNavigator(deps(controller)), trend)
        val until = System.currentTimeMillis() + 20_000
        // Here the wait is for leaving the start route, because nothing has navigated before this
        // call.
        while (controller.currentDestination?.route == "root/start" && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("root/" + GalleryRoute.route, controller.currentDestination?.route)
        // The gallery argument is an ImagePickerArg whose generationType must equal the trend.
        assertEquals(trend, (GalleryRoute.navType.get(controller.currentBackStackEntry!!.arguments!!, "arg") as ImagePickerArg).generationType)
    }

    /** The root graph with the routes the gate opens (the try-on onboarding's and the picker's destinations are not in the build). */
    private fun navController() = NavHostController(Robolectric.buildActivity(ComponentActivity::class.java).setup().get()).apply {
        // ComposeNavigator has to be registered before a graph with composable destinations is
        // set.
        navigatorProvider.addNavigator(ComposeNavigator())
        // Every route carries the root/ prefix, the form the assertions compare against.
        graph = createGraph(startDestination = "root/start", route = "root") {
            composable("root/start") {}
            composable("root/" + SubscriptionScreen.route, SubscriptionScreen.arguments) {}
            // Declaring generationType with ParcelItemArgType lets the TrendPrompt be stored in
            // the entry's bundle and read back.
            composable("root/try_on_onboarding_screen/{generationType}", listOf(navArgument("generationType") { type = ParcelItemArgType })) {}
            composable("root/" + GalleryRoute.route, listOf(navArgument("arg") { type = GalleryRoute.navType })) {}
        }
    }

    /** What the nav host hands a signed-in user's navigator: the destination's scope, the limiter (binding 23), the saver. */
    private fun deps(controller: NavHostController) = NavigatorDeps().apply {
        // The repository is built from the app preferences, an API writer and the profile DAO. It
        // backs the ProfileInteractor used as the limiter below.
        val profiles = ProfileRepository(
            AppPreferences(graph.preferences, 1), EntityWriter(graph.api, SharedHelper()), TaskHolder(graph.database.getProfileDao(), SharedHelper()),
        )
        rootNavGraph = NavGraphTree(AuthenticationScreen, emptyMap<AppRoute, Any>())
        // The library's container over the destination's scope (its class is internal: DestinationsNavHost builds it).
        val scope = object : DestinationScopeWithNoDependencies<Unit> {
            // error() throws if these members are ever read. Only the back stack entry, the
            // controller and the empty arguments are supplied.
            override val destination: DestinationSpec<Unit> get() = error("not read")
            // Each read returns the controller's current entry, so it follows any navigation.
            override val navBackStackEntry: NavBackStackEntry get() = controller.currentBackStackEntry!!
            override val navController: NavController get() = controller
            override val destinationsNavigator: DestinationsNavigator get() = error("not read")
            override val navArgs: Unit get() = Unit
        }
        // The class is loaded by name, and its one constructor is called with the scope. If the
        // library's constructors change, single() or newInstance throws.
        navigator = Class.forName("com.ramcosta.composedestinations.navigation.DestinationDependenciesContainerImpl")
            .constructors.single().newInstance(scope) as DestinationDependenciesContainer
        // A separate activity from the one the controller was built on.
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Both the lambda and the flow tell the navigator that the user is not anonymous.
        isAnonymousUser = { false }
        isAnonymousUserFlow = flowOf(false)
        limiter = ProfileInteractor(profiles)
        // The saver uses the same preference store that the second test writes the onboarding flag
        // to.
        destinationSaver = DestinationSaver(graph.preferenceStore, SharedHelper())
    }
}
