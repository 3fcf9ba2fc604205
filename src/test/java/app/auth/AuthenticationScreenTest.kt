/*
 * Drives the email-link sign-in composable inside a bare Robolectric activity, with a view model
 * taken from a per-test program graph and a result navigator that ignores every call. Each test
 * types into the email field, presses Send link, then polls the semantics tree for up to ten
 * seconds until the next expected text appears, because the view model answers asynchronously.
 * showScreen must run before any node lookup, since the empty compose rule only finds content
 * after an activity sets it.
 */
package app.auth

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.auth4.AuthController
import app.flow.LoginViewModel
import com.ramcosta.composedestinations.result.ResultBackNavigator
import kotlinx.coroutines.flow.asStateFlow
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.ProgramGraph

/** The email-link sign-in screen: an email entered asks a new user's name, and the name sends the sign-in link; an invalid one is shown as a snackbar. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Lazy, so the graph is built on first use inside showScreen, within the running test rather
     * than when JUnit constructs the class.
     */
    private val graph by lazy { ProgramGraph() }

    /**
     * Runs after each test; JUnit makes a new instance per test, so each graph is closed exactly
     * once.
     */
    @After
    fun close() = graph.close()

    private fun showScreen() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = graph.viewModel<LoginViewModel>()
        // All three methods do nothing, because these tests judge only what the screen shows and
        // never the result it would hand back.
        val results = object : ResultBackNavigator<Boolean> {
            override fun navigateBack(result: Boolean, onlyIfResumed: Boolean) = Unit
            override fun setResult(result: Boolean) = Unit
            override fun navigateBack(onlyIfResumed: Boolean) = Unit
        }
        activity.setContent { AuthenticationScreen(null, AuthController(), results, viewModel) }
    }

    @Test
    fun enteredEmailAsksTheNameAndTheNameSendsTheLink() {
        showScreen()
        compose.onNodeWithText("Your email").performTextInput("ann@mail.example")
        compose.onNodeWithText("Send link").performClick()
        // Polls until the name prompt is in the tree; waitUntil throws after ten seconds, which
        // fails the test.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("What is your name?").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Name").performTextInput("Ann")
        compose.onNodeWithText("Continue").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Check your email").fetchSemanticsNodes().isNotEmpty() }
    }

    /** An invalid email is refused by the view model's check and shown as the snackbar, beside the field's error. */
    @Test
    fun invalidEmailShowsTheErrorSnackbar() {
        showScreen()
        compose.onNodeWithText("Your email").performTextInput("ann")
        compose.onNodeWithText("Send link").performClick()
        // Exactly two nodes: the unmerged tree holds the text once under the field and once in the
        // snackbar, so a count of one or three keeps waiting until the timeout fails the test.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Enter a valid email", useUnmergedTree = true).fetchSemanticsNodes().size == 2 }
    }
}
