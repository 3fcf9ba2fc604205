package app.auth.sheet

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import org.junit.Assert.assertEquals
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.auth4.AuthController
import app.limits.DefaultGenerationLimiter
import app.locals.CompositionLocals
import app.navigation4.DestinationsNavHost
import app.signin.SignInViewModel
import app.signin.model.SignInState
import app.util4.SharedHelper
import com.facebook.internal.FacebookInitProvider
import com.ramcosta.composedestinations.scope.DestinationScope
import com.zentenix.fashion.feature.navigation.impl.MainActivity
import kotlinx.coroutines.flow.flowOf
import navigation.DestinationSaver
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.ServedApp
import testsupport.waitForText

/**
 * The sign-in sheet over its route (the first commit's AuthenticationSheet, whose content is UiUtils.PhotoSourceOptions):
 * it offers Google, Apple and Facebook, a refused sign-in ends as failed, and its last button closes it.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationSheetTest {
    @get:Rule(order = 0)
    internal val served = ServedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theSheetOffersTheProvidersAndNotNowClosesIt() {
        val graph = served.graph
        // The manifest's provider starts the Facebook SDK with the app (the sheet holds its login).
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val analytics = graph.analytics()
        val start = Start(graph.viewModel<SignInViewModel>())
        val host = DestinationsNavHost(mapOf(start to AuthController(), AuthenticationSheet to AuthController()), emptyList(),
            DestinationSaver(graph.preferenceStore, SharedHelper()), DefaultGenerationLimiter({ null }, graph.preferenceStore))
        lateinit var navController: NavHostController
        // The app's activity (Hilt's), whose view model factory the sheet's hiltViewModel() takes.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent {
            navController = rememberNavController()
            CompositionLocalProvider(CompositionLocals.LocalAnalytic provides analytics) {
                host.NavHost(navController, start, { false }, flowOf(false))
            }
        }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Below").fetchSemanticsNodes().isNotEmpty() }

        compose.runOnUiThread { navController.navigate("root/" + AuthenticationSheet.route) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Continue with Google").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Continue with Facebook").assertExists()
        // Apple's sign-in is not available here: its refusal ends the sign-in as failed, and the sheet stays.
        compose.onNodeWithText("Continue with Apple").performSemanticsAction(SemanticsActions.OnClick)
        val sheetViewModel = ViewModelProvider(navController.currentBackStackEntry!!)[SignInViewModel::class.java]
        compose.waitUntil(10_000) { sheetViewModel.stateFlow.value == SignInState.FAILED_SIGN_IN }

        // The sheet is taller than the test's window, so its last button is clicked through its semantics.
        compose.onNodeWithText("Not now").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { navController.currentDestination?.route == "root/below" }
    }

    /**
     * From the program's start, an anonymous user's gated link opens the sheet, and a second gated link while it shows
     * opens its own sheet entry over it: one sheet at a time, whose Not now goes back to the first link's sheet, and
     * that one's Not now leaves the tabs, which take taps again.
     */
    @Test
    fun aSecondGatedLinkWhileTheSheetShowsShowsOneSheetAtATimeAndNotNowClosesEach() {
        // The manifest's provider starts the Facebook SDK with the app (the sheet holds its login).
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val controller = served.startProgram(compose)

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("tryonapp://generate/try_on?try_on_id=denim")))
        compose.waitForText("Not now")
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("tryonapp://custom_prompt?text=green%20scarf")))
        repeat(2) {
            compose.waitForIdle()
            assertEquals(1, compose.onAllNodesWithText("Not now").fetchSemanticsNodes().size)
            compose.onNodeWithText("Not now").performSemanticsAction(SemanticsActions.OnClick)
        }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Not now").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Try on").performClick()
        compose.waitForText("Denim")
    }

    /** The screen below the sheet, with the test's sign-in view model in its own entry's store; the sheet's hiltViewModel() takes another from the sheet's entry. */
    private class Start(val viewModel: SignInViewModel) : re.NavDestination {
        override fun route() = "below"
        override fun argsFrom(bundle: Bundle?) = Unit

        @Composable
        override fun DestinationScope<Any?>.Content() {
            ViewModelProvider(LocalViewModelStoreOwner.current!!.viewModelStore, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
            })[SignInViewModel::class.java]
            Text("Below")
        }
    }
}
