package app.helpers

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import app.analytics.flush.awaitIntegerResult
import app.navigation3.TosDialogDestination
import app.tos.navigation.TosDialogDestinationStoreBuilder
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.scope.DestinationScopeWithNoDependencies
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ServedApp
import tos.check.TosCheckViewModel

/** The terms dialog's Accept stores the backend's terms version and closes the dialog. */
@RunWith(RobolectricTestRunner::class)
class TosDialogTest {
    @get:Rule(order = 0)
    internal val served = ServedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun acceptStoresTheTermsVersionAndCloses() {
        served.backend.config.json = JsonObject(served.backend.config.json + ("tos_pp_version" to JsonPrimitive(5)))
        val graph = served.graph
        // Started before the graph starts Firebase, whose sessions part cannot reach its service here.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The ToS helper as SwitchingProvider id 21 builds it: the client configuration and the preferences.
        val viewModel = graph.viewModel<TosCheckViewModel>()
        val navigator = TosDialogDestinationStoreBuilder()
        lateinit var navController: NavController
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, "start") {
                composable("start") {}
                dialog(TosDialogDestination.route) { entry ->
                    // The library's container over the entry's scope (internal to Kotlin callers), as its nav host builds it.
                    navigator.deps.navigator = Class.forName("com.ramcosta.composedestinations.navigation.DestinationDependenciesContainerImpl")
                        .constructors.single().newInstance(Scope(navController, entry)) as DestinationDependenciesContainer
                    TosDialog(navigator, viewModel)
                }
            }
        }
        compose.runOnIdle { navController.navigate(TosDialogDestination.route) }

        compose.onNodeWithText("Accept").performClick()
        // The save runs on the view model's scope (main thread) and the backend's client.
        val deadline = System.currentTimeMillis() + 10_000
        while (navController.currentDestination?.route != "start" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("start", navController.currentDestination?.route)
        assertEquals(5, runBlocking { graph.preferences.awaitIntegerResult("TOS_VERSION_KEY") })
    }

    /** The destination's scope, as the nav host hands it to the navigator. */
    private class Scope(override val navController: NavController, override val navBackStackEntry: NavBackStackEntry) :
        DestinationScopeWithNoDependencies<Unit> {
        override val destination = TosDialogDestination
        override val destinationsNavigator = oe.b_2(navController, navBackStackEntry)
        override val navArgs = Unit
    }
}
