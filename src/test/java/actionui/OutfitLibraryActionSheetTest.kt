/*
 * Builds a graph of two routes in a Robolectric activity: a start screen that listens for
 * ShareActionSheetResult values, and the sheet's content shown as an ordinary screen. The test
 * navigates to the sheet, taps a photo source, and checks that the sheet popped back to start and
 * that exactly that choice reached the listener. The listener records what it gets in a list on
 * the companion object, and the assertions read that list.
 */
package actionui

import alroza.ActionSheetDestination
import android.os.Bundle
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
import app.sheets.navigation.AddToCollectionActionSheetDestinationImpl
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import looks.LookAction
import navhelpers.ResultHelpers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import re.NavDestination
import uimodels.ShareActionSheetResult

/** The outfit library's action sheet hands the chosen photo source to the screen that opened it. */
@RunWith(RobolectricTestRunner::class)
class OutfitLibraryActionSheetTest {
    /**
     * An empty compose rule sets no content; the activity built below supplies it, and the rule
     * only finds nodes and waits for idle.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theChoiceReachesTheLibrary() {
        // setup() drives the activity to resumed, so setContent composes straight away.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Assigned during the first composition and read only after it has run.
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            DestinationsNavHost(Graph, navController = navController)
        }
        // runOnIdle waits for that first composition, so navController is set before navigate is
        // called on the UI thread.
        compose.runOnIdle { navController.navigate(Sheet.route) }

        compose.onNodeWithText("Import outfit").assertExists()
        compose.onNodeWithText("Choose from gallery").performClick()
        compose.waitForIdle()

        // The sheet's back navigator pops it, leaving the start entry on top.
        assertEquals("start", navController.currentBackStackEntry!!.destination.route)
        // Exactly one result must arrive, so a second delivery of the same choice would fail here.
        assertEquals(listOf(LookAction.CHOOSE_FROM_GALLERY), received)
    }

    private companion object {
        /**
         * Kept on the companion so the listener object can reach it; being static, it outlives the
         * test instance.
         */
        val received = mutableListOf<ShareActionSheetResult>()
    }

    /** The library below the sheet, listening for the sheet's results as the library's listener does. */
    private object Start : NavDestination {
        override fun baseRoute() = "start"
        override fun route() = "start"
        override fun argsFrom(bundle: Bundle?) = Unit

        @Composable
        override fun DestinationScope<Any?>.Content() {
            // The recipient is tied to this back stack entry and the sheet's destination class,
            // and only Value results are kept, so a Canceled result adds nothing.
            ResultHelpers.recipient(navBackStackEntry, ActionSheetDestination::class.java, ShareActionSheetResult::class.java, currentComposer)
                .onNavResult { if (it is NavResult.Value) received += it.value }
        }
    }

    /** The sheet's content as its destination calls it, in a plain screen (the tests' nav host shows no sheets). */
    private object Sheet : NavDestination {
        override fun baseRoute() = "outfit_library_action_sheet"
        override fun route() = "outfit_library_action_sheet"
        override fun argsFrom(bundle: Bundle?) = Unit

        @Composable
        override fun DestinationScope<Any?>.Content() {
            // Built from the sheet's destination, the result type and this entry, so the result it
            // sends back lands on the entry below, where Start listens.
            val back = ResultHelpers.backNavigator(ActionSheetDestination.outfitLibraryActionSheet, ShareActionSheetResult::class.java,
                navController, navBackStackEntry, currentComposer)
            // Column gives the scope that the sheet's content takes as its receiver.
            Column { ActionSheetUi.outfitLibraryActionSheet(this, AddToCollectionActionSheetDestinationImpl(), back, currentComposer, 0) }
        }
    }

    private object Graph : NavGraphSpec {
        override val route = "root"
        override val startRoute = Start
        /**
         * Routes key the map and must match the strings that navigate uses.
         */
        override val destinationsByRoute: Map<String, DestinationSpec<*>> = listOf(Start, Sheet).associateBy { it.route }
        override val nestedNavGraphs = emptyList<NavGraphSpec>()
    }
}
