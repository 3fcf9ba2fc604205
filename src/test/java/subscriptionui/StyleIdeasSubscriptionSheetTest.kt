/*
 * Shows the style ideas' subscription sheet in a Robolectric activity, inside a nav graph that
 * holds only the sheet and an empty paywall route. The test taps Continue, then checks the route
 * it lands on and the paywall origin stored in the preferences. ServedApp supplies the backend and
 * the program graph, and the graph's analytics goes to the sheet's navigator. The origin may be
 * stored after the click, so the test polls for it while idling the main looper.
 */
package subscriptionui

import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.analytics.flush.awaitStringResult
import app.navigation.route.AppRoute
import app.navigation4.NavGraphTree
import app.sheets.navigation.StyleIdeasSubscriptionSheetDestinationImpl
import com.google.firebase.provider.FirebaseInitProvider
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.scope.DestinationScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import re.NavDestination
import testsupport.ServedApp

/** The style ideas' subscription sheet: Continue opens the paywall, counted as opened from the outfit full view. */
@RunWith(RobolectricTestRunner::class)
class StyleIdeasSubscriptionSheetTest {
    /**
     * Order 0 makes this the outer rule, so the backend and graph exist before the compose rule
     * starts and are stopped only after its final idle.
     */
    @get:Rule(order = 0)
    internal val served = ServedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun continueOpensThePaywallFromTheFullView() {
        val graph = served.graph
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val navigator = StyleIdeasSubscriptionSheetDestinationImpl()
        // The sheet comes first, and the click needs it on screen. Paywall gets a plain Any(),
        // since nothing is filled in for a route that shows nothing.
        val tree = NavGraphTree(Sheet(navigator), mapOf(Paywall to Any()))
        // The navigator's deps are set before setContent, so they are in place for the first
        // composition and the click.
        navigator.deps.rootNavGraph = tree
        navigator.deps.analytic = graph.analytics()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // It is assigned inside the composition and read only after the click.
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            // Only the sheet's container is handed to the navigator, picked out by its route
            // ending; other destinations' containers are left alone.
            DestinationsNavHost(tree, navController = navController, dependenciesContainerBuilder = {
                if (destination.route.endsWith("style_ideas_subscription_sheet")) navigator.deps.navigator = this as DestinationDependenciesContainer
            })
        }

        compose.onNodeWithText("Continue").performClick()
        // Lets the click's navigation and the recomposition settle before the route is read.
        compose.waitForIdle()

        // The full route is the graph's "root/" prefix plus Paywall's route.
        assertEquals("root/pay_wall_screen", navController.currentDestination?.route)
        // The poll gives up after 20 s, which is at most about 1000 rounds of 20 ms sleeps.
        val until = System.currentTimeMillis() + 20_000
        while (origin() == null && System.currentTimeMillis() < until) {
            // The test thread is the main thread here, so main-thread work queued by the click
            // runs only when the looper is idled.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The origin saved is the outfit full view, not the sheet.
        assertEquals("outfit_fullview", origin())
    }

    /**
     * Returns null until something is stored under the key, which is what keeps the loop above
     * polling.
     */
    private fun origin() = runBlocking { served.graph.preferences.awaitStringResult("lastSavedOpenPaywallOriginKey") }

    /** The sheet's content as its destination calls it, in a plain screen (the tests' nav host shows no sheets). */
    private class Sheet(val navigator: StyleIdeasSubscriptionSheetDestinationImpl) : NavDestination {
        /**
         * The route has no arguments, so the base route and route are the same string.
         */
        override fun baseRoute() = "style_ideas_subscription_sheet"
        override fun route() = "style_ideas_subscription_sheet"
        override fun argsFrom(bundle: Bundle?) = Unit

        @Composable
        override fun DestinationScope<Any?>.Content() {
            buildDependencies()
            Column { SubscriptionUi.styleIdeasSubscriptionSheet(this, navigator, currentComposer, 0) }
        }
    }

    /** The paywall's route, showing nothing here (its screen takes the Hilt view model). */
    private object Paywall : NavDestination {
        override fun baseRoute() = "pay_wall_screen"
        override fun route() = "pay_wall_screen"
        override fun argsFrom(bundle: Bundle?) = Unit

        /**
         * The paywall's content is empty; the test only checks that navigation reached this route.
         */
        @Composable
        override fun DestinationScope<Any?>.Content() {}
    }
}
