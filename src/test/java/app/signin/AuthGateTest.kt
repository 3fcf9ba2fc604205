/*
 * An anonymous user runs authAndExecute against the sign-in view model on a scope of its own. The
 * test waits for the SHOW_SIGN_IN event and then sets the view model's state itself. It expects
 * the action's callback to get true.
 */
package app.signin

import app.signin.model.SignInEvent
import app.signin.model.SignInState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ServedApp

/** The auth gate: an anonymous user is asked to sign in, and the action learns whether it succeeded. */
@RunWith(RobolectricTestRunner::class)
class AuthGateTest {
    @get:Rule
    internal val served = ServedApp()

    @Test
    fun anonymousUserIsAskedToSignInAndTheActionGetsTheResult() = runBlocking(Dispatchers.IO) {
        val graph = served.graph
        graph.authRepository.authorizeAnonymously()
        val signIn = graph.viewModel<SignInViewModel>()
        // UNDISPATCHED starts collecting eventFlow right away, before the gate is launched, so the
        // collector is already listening when the gate emits.
        val prompt = async(start = CoroutineStart.UNDISPATCHED) { signIn.eventFlow.first() }
        val signedIn = CompletableDeferred<Boolean>()
        // The scope has its own Job rather than a child of runBlocking, so runBlocking does not
        // wait for the gate to finish.
        val gate = CoroutineScope(Job())
        gate.launch { authAndExecute(this, signIn, { signedIn.complete(it) }, true) }

        assertEquals(SignInEvent.SHOW_SIGN_IN, withTimeout(5_000) { prompt.await() })
        // The state goes to ACTIVE_SIGN_IN first and then to SUCCESSFUL_SIGN_IN; the gate is
        // expected to report true once it sees this.
        signIn.stateFlow.value = SignInState.ACTIVE_SIGN_IN
        signIn.stateFlow.value = SignInState.SUCCESSFUL_SIGN_IN
        // The timeout makes a missing callback fail the test instead of hanging it.
        assertTrue(withTimeout(5_000) { signedIn.await() })
    }
}
