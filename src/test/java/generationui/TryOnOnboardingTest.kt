/*
 * Drives the generation gate into the try-on onboarding and back out. The test builds a
 * NavHostController with a start, an onboarding and a gallery destination, then wires the
 * GenerationStoreBuilder's dependencies by hand. generationLimitCheck moves the back stack to the
 * onboarding. The screen is composed on its own with analytics and a view-model store owner. Four
 * Continue clicks walk its pages, and the last lands on the picker with the trend as argument and
 * sets a preference flag. After popping back, a second gate call must go straight to the picker.
 */
package generationui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navArgument
import app.auth.AuthenticationScreen
import app.data.TaskHolder
import app.deeplink.GenerationStoreBuilder
import app.generation.nav.TryOnOnboardingDestination
import app.image.model.ImagePickerArg
import app.locals.CompositionLocals
import app.model2.TrendPrompt
import app.navigation.route.AppRoute
import app.navigation4.NavGraphTree
import app.outfit3.AppPreferences
import app.picker.GalleryRoute
import app.profile3.ProfileRepository
import app.tryon.FreeTryOnViewModel
import app.util4.SharedHelper
import backend.Profile
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.scope.DestinationScopeWithNoDependencies
import com.ramcosta.composedestinations.spec.DestinationSpec
import deeplink.generationLimitCheck
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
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
 * The try-on onboarding through the first commit's UiUtils.GenerationOnboardingScreen: its steps, page by page, and on
 * the last Continue the try-on goes on to the photo picker; from then on the generation gate skips the onboarding.
 */
@RunWith(RobolectricTestRunner::class)
class TryOnOnboardingTest {
    /**
     * Ordered before the compose rule, so the served graph exists around it.
     */
    @get:Rule(order = 0)
    internal val served = ServedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun continuingThroughTheStepsOpensThePickerAndTheGateSkipsItAfterwards() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val app = served.graph
        runBlocking { app.authRepository.getToken() }
        // getOrPut keeps a profile the served backend already holds and adds an empty one for this
        // uid otherwise.
        served.backend.store.profiles.getOrPut(app.auth.currentUser!!.uid) { Profile(app.auth.currentUser!!.uid) }
        val trend = TrendPrompt("trend-1", null, null)
        // Routes carry the "root/" prefix that the checks below expect. The composables are empty
        // because only the back stack is inspected, while the screen is composed separately.
        val controller = NavHostController(activity).apply {
            // Composable destinations need the ComposeNavigator registered before the graph is
            // set.
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "root/start", route = "root") {
                composable("root/start") {}
                composable("root/" + TryOnOnboardingDestination.route, listOf(navArgument("generationType") { type = ParcelItemArgType })) {}
                composable("root/" + GalleryRoute.route, listOf(navArgument("arg") { type = GalleryRoute.navType })) {}
            }
        }
        // The profile repository is built from the app's preferences, api and profile DAO, and
        // serves as the gate's limiter below.
        val profiles = ProfileRepository(AppPreferences(app.preferences, 1), EntityWriter(app.api, SharedHelper()),
            TaskHolder(app.database.getProfileDao(), SharedHelper()))
        val navigator = GenerationStoreBuilder()
        // Every dependency is set before the gate is called, since the gate reads them when it
        // runs.
        navigator.deps.apply {
            rootNavGraph = NavGraphTree(AuthenticationScreen, emptyMap<AppRoute, Any>())
            // Only navBackStackEntry, navController and navArgs are backed; reading destination or
            // destinationsNavigator throws with "not read".
            val scope = object : DestinationScopeWithNoDependencies<Unit> {
                override val destination: DestinationSpec<Unit> get() = error("not read")
                // The getter reads the controller's current entry on each call, so it follows
                // navigation.
                override val navBackStackEntry: NavBackStackEntry get() = controller.currentBackStackEntry!!
                override val navController: NavController get() = controller
                override val destinationsNavigator: DestinationsNavigator get() = error("not read")
                override val navArgs: Unit get() = Unit
            }
            // The container class is loaded by name and built through its constructor with the
            // scope; single() throws unless it has exactly one constructor.
            this.navigator = Class.forName("com.ramcosta.composedestinations.navigation.DestinationDependenciesContainerImpl")
                .constructors.single().newInstance(scope) as DestinationDependenciesContainer
            this.activity = activity
            isAnonymousUser = { false }
            isAnonymousUserFlow = flowOf(false)
            limiter = ProfileInteractor(profiles)
            // The saver uses the app's preferenceStore, the same store whose onboarding flag is
            // read further down.
            destinationSaver = DestinationSaver(app.preferenceStore, SharedHelper())
        }
        // The gate opens the onboarding, not yet seen.
        runBlocking { generationLimitCheck(navigator, trend) }
        // The gate's navigation is posted to the main looper, so it is idled until the onboarding
        // route is current.
        idleUntil { controller.currentDestination?.route == "root/" + TryOnOnboardingDestination.route }
        // The screen takes its view model from the view-model store (the destination's entry, whose Hilt factory builds
        // it); here a store that holds the one that the program's factory builds.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // get() creates the view model through the factory and keeps it in owner's store, so the
        // screen's lookup through LocalViewModelStoreOwner finds this instance; the return value
        // is not needed.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = app.viewModel<FreeTryOnViewModel>() as T
        })[FreeTryOnViewModel::class.java]
        val analytics = app.analytics()
        activity.setContent {
            // The screen reads analytics and its view-model store from these composition locals.
            CompositionLocalProvider(CompositionLocals.LocalAnalytic provides analytics, LocalViewModelStoreOwner provides owner) {
                OnboardingScreen(trend, navigator, null)
            }
        }

        // Each page is identified by its text; after each Continue the test waits up to 5 s for
        // the next page's text.
        compose.onNodeWithText("Add your photo").assertExists()
        compose.onNodeWithText("Continue").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Choose a look").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Continue").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Keep the best").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Continue").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("New generations are added every day.").fetchSemanticsNodes().isNotEmpty() }
        // The fourth Continue on the last page leaves the onboarding.
        compose.onNodeWithText("Continue").performClick()

        compose.runOnIdle {
            assertEquals("root/" + GalleryRoute.route, controller.currentDestination?.route)
            // The picker's argument is decoded from the entry's bundle with GalleryRoute.navType,
            // and its generationType must be the same trend.
            assertEquals(trend, (GalleryRoute.navType.get(controller.currentBackStackEntry!!.arguments!!, "arg") as ImagePickerArg).generationType)
            // Start directly below the picker shows that the onboarding entry was not left in
            // between.
            assertEquals("root/start", controller.previousBackStackEntry!!.destination.route)
        }
        // The seen flag may be written after the navigation, so the store's latest data is polled
        // until the key reads true.
        idleUntil { runBlocking { app.preferenceStore.data.first()[booleanPreferencesKey("TryOnOnboardingScreen")] } == true }

        // Seen once: the gate now goes straight on to the picker.
        compose.runOnIdle { controller.popBackStack() }
        // With the picker popped, start is current again, and the gate now finds the flag set.
        runBlocking { generationLimitCheck(navigator, trend) }
        idleUntil { controller.currentDestination?.route == "root/" + GalleryRoute.route }
        assertEquals("root/start", controller.previousBackStackEntry!!.destination.route)
    }

    /**
     * Polls for up to 20 s, idling the main looper and sleeping 20 ms between tries. It returns
     * without failing when time runs out, leaving the failure to the checks that follow.
     */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
