/*
 * The served configuration gives a try-on item the trend-info deeplink for try_on_id=a. After
 * sign-in, the test shows the main screen on the outfit-library tab with the TrendInfo destination
 * registered. It clicks "Try on" and then "Denim", and waits for "trend info of a". TrendInfo
 * takes its route, arguments, deep links and argument parsing from TrendInfoDestination and
 * replaces only the content with a text of the parsed try-on id. That text shows both that the
 * link opened the destination and that the id arrived.
 */
package app.trends

import android.os.Bundle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.deeplink.GenerationStoreBuilder
import app.gallery3.PagesViewModel
import app.main.MainScreen
import app.navigation.trendinfo.TrendInfoArgs
import app.navigation.trendinfo.TrendInfoDestination
import app.navigation2.BottomNavigationItem
import app.outfits.LooksViewModel
import com.ramcosta.composedestinations.scope.DestinationScope
import com.zentenix.fashion.common.uikit.compose.organisms.main.pushdialog.PushDialogPermissionViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.MainScreenActivity
import testsupport.ServedApp
import testsupport.showMainScreen
import testsupport.signInWithTermsAccepted
import testsupport.startupViewModel

/** A try-on item whose deeplink is the trend info's in-app link opens the trend info of its try-on. */
@RunWith(RobolectricTestRunner::class)
class TrendInfoLinkTest {
    /**
     * Order 0 makes this rule wrap the compose rule, so the served app is set up before the
     * compose rule and torn down after it.
     */
    @get:Rule(order = 0)
    internal val served = ServedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aTryOnItemsInfoLinkOpensItsTrendInfo() {
        val activity = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        // try_on_id=a is the id that the final screen is expected to show as "trend info of a".
        served.backend.config.json = served.oneTryOnConfiguration("tryonapp://try_on/info?try_on_id=a")
        val graph = served.graph
        runBlocking { graph.signInWithTermsAccepted() }
        val analytics = graph.analytics()
        val looks = graph.viewModel<LooksViewModel>()
        val pages = graph.viewModel<PagesViewModel>()
        val startup = graph.startupViewModel()
        // Registering TrendInfo gives the item's link a destination to resolve to; the looks and
        // pages view models are handed to the screen helper.
        activity.showMainScreen(graph, analytics, mapOf(TrendInfo to GenerationStoreBuilder()), listOf(looks, pages)) {
            MainScreen(BottomNavigationItem.OUTFIT_LIBRARY, null, it, PushDialogPermissionViewModel(), startup, null)
        }

        // Each wait allows up to 20 seconds for the screen to load the served data before the next
        // click.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Try on").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Try on").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Denim").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Denim").performClick()
        // The text appears only if navigation reached TrendInfo with its arguments parsed from the
        // link.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("trend info of a").fetchSemanticsNodes().isNotEmpty() }
    }
}

/** The trend info's route, argument and links (its screen takes the app's Hilt view models), showing the try-on it opens. */
private object TrendInfo : re.NavDestination {
    /**
     * Only Content is replaced; route, arguments, deep links and argument parsing all come from
     * TrendInfoDestination.
     */
    override fun route() = TrendInfoDestination.b()
    override fun arguments() = TrendInfoDestination.a()
    override fun deepLinks() = TrendInfoDestination.c()
    override fun argsFrom(bundle: Bundle?): Any? = TrendInfoDestination.e(bundle)

    /**
     * navArgs is cast to TrendInfoArgs, so arguments of another type would throw here; for
     * try_on_id=a the text reads "trend info of a".
     */
    @Composable
    override fun DestinationScope<Any?>.Content() = Text("trend info of " + (navArgs as TrendInfoArgs).tryOnId)
}
