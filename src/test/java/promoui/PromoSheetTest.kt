/*
 * Composes the app's nav host inside MainActivity, with a start destination showing "Below" and
 * the promo sheet as a second route, then navigates to the sheet. The Start destination puts the
 * test's PromoViewModel into its entry's store. The test waits for the promo state to leave
 * Initial and for the survey button, then clicks it. It then checks that an activity was started
 * with the survey URL as data, that the state turned Hidden, that SURVEY_COMPLETED_KEY reads true
 * and that "Below" shows again.
 */
package promoui

import android.os.Bundle
import com.zentenix.fashion.feature.navigation.impl.MainActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.analytics.flush.awaitBooleanResult
import app.auth4.AuthController
import app.limits.DefaultGenerationLimiter
import app.locals.CompositionLocals
import app.navigation4.DestinationsNavHost
import app.sheets.navigation.AddToCollectionPromoDestinationImpl
import app.util4.SharedHelper
import backend.Profile
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import navigation.DestinationSaver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import promo.PromoViewModel
import promo.state.PromoUiState
import testsupport.ServedApp

/**
 * The outfit library's promo sheet over its route: while the user's profile holds a survey link, its
 * button (DeferredAction kind 8) opens the link, marks the survey done and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class PromoSheetTest {
    @get:Rule(order = 0)
    internal val served = ServedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theSurveyButtonOpensTheLinkMarksTheSurveyDoneAndClosesTheSheet() {
        val graph = served.graph
        runBlocking { graph.authRepository.getToken() }
        val user = graph.auth.currentUser!!.uid
        // The survey URL is in the backend profile before the view model is built.
        served.backend.store.profiles.getOrPut(user) { Profile(user) }.surveyUrl = "https://survey.example/fashion"
        val promo = graph.viewModel<PromoViewModel>()
        val start = Start(promo)
        val sheet = Sheet()
        val analytics = graph.analytics()
        // Each destination is paired with its navigator implementation; the limiter is given a
        // next-generation time of null.
        val host = DestinationsNavHost(mapOf(start to AuthController(), sheet to AddToCollectionPromoDestinationImpl()), emptyList(),
            DestinationSaver(graph.preferenceStore, SharedHelper()), DefaultGenerationLimiter({ null }, graph.preferenceStore))
        // Assigned during composition, and read only after the wait below shows that composition
        // has happened.
        lateinit var navController: NavHostController
        // The app's activity (Hilt's), whose view model factory the sheet's hiltViewModel() takes.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent {
            navController = rememberNavController()
            CompositionLocalProvider(CompositionLocals.LocalAnalytic provides analytics) {
                host.NavHost(navController, start, { false }, flowOf(false))
            }
        }
        // Waiting for "Below" ensures navController is set and the start entry's store holds the
        // view model before the sheet opens.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Below").fetchSemanticsNodes().isNotEmpty() }
        // Navigation runs on the UI thread, under the host's "root/" prefix.
        compose.runOnUiThread { navController.navigate("root/" + sheet.route()) }
        awaitTrue { promo.promo.value != PromoUiState.Initial }
        awaitTrue { compose.onAllNodesWithText("Take the survey").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Take the survey").performClick()

        // nextStartedActivity consumes the recorded intent, whose data must be the profile's
        // survey URL.
        assertEquals("https://survey.example/fashion", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
        awaitTrue { promo.promo.value == PromoUiState.Hidden }
        // The flag is read with false as default, so it must have been written as true.
        assertTrue(runBlocking { graph.preferences.awaitBooleanResult("SURVEY_COMPLETED_KEY", false) })
        // "Below" showing again means the sheet has closed.
        awaitTrue { compose.onAllNodesWithText("Below").fetchSemanticsNodes().isNotEmpty() }
    }

    /** The view model's jobs run on the main thread, which the waits of compose.waitUntil do not run. */
    private fun awaitTrue(condition: () -> Boolean) {
        // Polls for up to 20 s, waiting for compose to idle and sleeping 20 ms between tries. The
        // final assertTrue makes a timeout fail the test.
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            compose.waitForIdle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /**
     * The screen below the sheet, with the test's promo view model in its entry's store, where the
     * sheet's hiltViewModel() reads it (the app's comes from Hilt).
     */
    private class Start(val viewModel: PromoViewModel) : re.NavDestination {
        override fun route() = "below"
        override fun argsFrom(bundle: Bundle?) = Unit

        @Composable
        override fun DestinationScope<Any?>.Content() {
            // The factory hands back the given instance; if the store already holds a
            // PromoViewModel under this key, get() returns that one instead.
            ViewModelProvider(LocalViewModelStoreOwner.current!!.viewModelStore, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
            })[PromoViewModel::class.java]
            Text("Below")
        }
    }

    /** The promo sheet's route as PromoDestination kind 1 calls its content. */
    private class Sheet : re.NavDestination {
        override fun route() = "outfit_library_promo_sheet"
        override fun argsFrom(bundle: Bundle?) = Unit

        @Composable
        override fun DestinationScope<Any?>.Content() {
            // require fails if the container holds no AddToCollectionPromoDestinationImpl, which
            // the host's map supplies for this destination.
            val navigator = buildDependencies().require<AddToCollectionPromoDestinationImpl>()
            // The sheet's content runs inside a Column, with the current composer and a 0 flag
            // passed as explicit arguments.
            Column { PromoUi.outfitLibraryPromoSheet(this, navigator, currentComposer, 0) }
        }
    }
}
