package app.signin

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import app.auth.sheet.AuthenticationScreenRoute
import app.auth4.AuthController
import app.signin.model.SignInState
import com.facebook.FacebookActivity
import com.facebook.internal.FacebookInitProvider
import com.facebook.login.LoginClient
import com.ramcosta.composedestinations.result.ResultBackNavigator
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ProgramGraph
import timber.log.Timber

/** The sign-in sheet's buttons: Google's sign-in starts; the Facebook login starts, and its outcome reaches the sheet's callback. */
@RunWith(RobolectricTestRunner::class)
class FacebookSignInTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val graph by lazy { ProgramGraph() }

    @After
    fun close() = graph.close()

    private fun showSheet(): Pair<ComponentActivity, SignInViewModel> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = graph.viewModel<SignInViewModel>()
        val results = object : ResultBackNavigator<Boolean> {
            override fun navigateBack(result: Boolean, onlyIfResumed: Boolean) = Unit
            override fun setResult(result: Boolean) = Unit
            override fun navigateBack(onlyIfResumed: Boolean) = Unit
        }
        activity.setContent { Column { AuthenticationScreenRoute(AuthController(), results, viewModel) } }
        return activity to viewModel
    }

    private fun logged(): Pair<Timber.Tree, MutableList<String>> {
        val logged = CopyOnWriteArrayList<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        }
        Timber.plant(tree)
        return tree to logged
    }

    /** The Google button runs the first commit's LauncherAction kind 0: the sign-in is tracked as Google's and becomes active. */
    @Test
    fun googleButtonStartsTheGoogleSignIn() {
        val (_, viewModel) = showSheet()
        val (tree, logged) = logged()
        compose.onNodeWithText("Continue with Google").performClick()
        compose.waitUntil(10_000) { viewModel.state.value == SignInState.ACTIVE_SIGN_IN }
        Timber.uproot(tree)
        assertTrue(logged.toString(), logged.any { it.startsWith("sendEvent()") && it.endsWith("params - {type=google}") })
    }

    @Test
    fun facebookButtonStartsTheLoginAndAFailedLoginFailsTheSignIn() {
        // The manifest's provider starts the Facebook SDK with the app; Robolectric starts no provider itself.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val (activity, viewModel) = showSheet()
        val (tree, logged) = logged()

        // The sheet is taller than Robolectric's window, and its third button lies below it: clicked through its action.
        compose.onNodeWithText("Continue with Facebook").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        Timber.uproot(tree)
        assertEquals(SignInState.ACTIVE_SIGN_IN, viewModel.state.value)
        assertTrue(logged.toString(), logged.any { it.startsWith("sendEvent()") && it.endsWith("params - {type=facebook}") })
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, login.intent.component?.className)
        val request = login.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<LoginClient.Request>("request")!!
        // The SDK adds "openid" to the permissions asked for.
        assertTrue(request.permissions.toString(), request.permissions.containsAll(listOf("email", "public_profile")))

        // The login activity answers without a login result (no Facebook app here): the callback's error fails the sign-in.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null)
        compose.waitUntil(10_000) { viewModel.state.value == SignInState.FAILED_SIGN_IN }
    }
}
