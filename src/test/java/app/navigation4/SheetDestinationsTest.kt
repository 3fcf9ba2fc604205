/*
 * Builds a DestinationsNavHost from two local destinations, composes it in a plain activity and
 * navigates from the first to the second. Start keeps the default style, while Sheet returns
 * BottomSheetDestinationStyle. Reaching Sheet's text therefore shows the host routing a
 * sheet-styled destination. The graph's analytics are supplied as LocalAnalytic around the host.
 */
package app.navigation4

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.auth4.AuthController
import app.limits.DefaultGenerationLimiter
import app.locals.CompositionLocals
import app.util4.SharedHelper
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import destinations.BottomSheetDestinationStyle
import kotlinx.coroutines.flow.flowOf
import navigation.DestinationSaver
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.ServedApp

/** The app's nav host: a destination of the bottom-sheet style opens in the sheet over the screen below it. */
@RunWith(RobolectricTestRunner::class)
class SheetDestinationsTest {
    @get:Rule(order = 0)
    internal val served = ServedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun bottomSheetDestinationOpensInTheSheet() {
        val graph = served.graph
        graph.authRepository // starts Firebase, which the analytics read
        val analytics = graph.analytics()
        // Each destination is paired with its own AuthController. The saver and the limiter share
        // the graph's preference store, and the limiter's lambda always returns null.
        val host = DestinationsNavHost(mapOf(Start to AuthController(), Sheet to AuthController()), emptyList(),
            DestinationSaver(graph.preferenceStore, SharedHelper()), DefaultGenerationLimiter({ null }, graph.preferenceStore))
        // lateinit because the controller exists only once setContent has composed. It is read
        // afterwards to navigate.
        lateinit var navController: NavHostController
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            navController = rememberNavController()
            CompositionLocalProvider(CompositionLocals.LocalAnalytic provides analytics) {
                host.NavHost(navController, Start, { false }, flowOf(false))
            }
        }
        // Navigation is attempted only once Start's text is on screen, so the host's graph is
        // already in place.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Below").fetchSemanticsNodes().isNotEmpty() }

        // NavController calls belong on the main thread, hence runOnUiThread. The target route is
        // the "root/" prefix plus Sheet's route.
        compose.runOnUiThread { navController.navigate("root/" + Sheet.route) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("In the sheet").fetchSemanticsNodes().isNotEmpty() }
    }

    private object Start : re.NavDestination {
        override fun route() = "below"
        override fun argsFrom(bundle: Bundle?) = Unit

        @Composable
        override fun DestinationScope<Any?>.Content() = Text("Below")
    }

    private object Sheet : re.NavDestination {
        override fun route() = "sheet"
        /**
         * Apart from its route and text, this override is the only difference from Start, so it
         * alone decides that the destination opens in the sheet.
         */
        override fun style(): DestinationStyle = BottomSheetDestinationStyle
        override fun argsFrom(bundle: Bundle?) = Unit

        @Composable
        override fun DestinationScope<Any?>.Content() = Text("In the sheet")
    }
}
