package app.ui.screens2

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.events.CancelEvent
import app.signin.SignInViewModel
import app.trends.TrendViewModel
import com.facebook.internal.FacebookInitProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.ServedApp

/**
 * The trend-info screen, opened on a try-on id, loads that try-on from the client configuration and shows it; its Try on
 * asks an anonymous user to sign in (the sign-in sheet shows), as the other try-ons' gate does.
 */
@RunWith(RobolectricTestRunner::class)
class TrendInfoScreenTest {
    @get:Rule(order = 0)
    internal val served = ServedApp()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun screenShowsTheNamedTryOnWhoseTryOnAsksAnAnonymousUserToSignIn() {
        // Started before the graph starts Firebase, whose sessions part cannot reach its service here.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val tryOns = """[{"id":"t2","detailed_info":{"title":"Denim","descriptions_list":["Pick a photo"]}}]"""
        served.backend.config.json = JsonObject(served.backend.config.json + ("try_ons" to Json.parseToJsonElement(tryOns)))
        val graph = served.graph
        runBlocking { graph.authRepository.authorizeAnonymously() }
        val trends = graph.viewModel<TrendViewModel>()
        val signIn = graph.viewModel<SignInViewModel>()
        activity.setContent {
            ScreenComposables.TryOnScreen("t2", CancelEvent(), trends, signIn)
        }

        compose.waitUntil(20_000) { compose.onAllNodesWithText("Denim").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Pick a photo").assertExists()
        compose.onNodeWithText("Sign in to continue").assertIsNotDisplayed()
        compose.onNodeWithText("Try on").performClick()
        compose.waitUntil(20_000) { runCatching { compose.onNodeWithText("Sign in to continue").assertIsDisplayed() }.isSuccess }
    }
}
