package app.flow

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthState
import app.auth.state.CloudHandler
import app.session.SessionController
import app.util4.SharedHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.LoadState
import testsupport.AppGraph
import writer.EntityWriter

/** The log-in screen's job: an email entered asks a new user's name, and the name sends the sign-in link. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private val graph = AppGraph(ApplicationProvider.getApplicationContext<Context>())

    @After
    fun close() = graph.close()

    @Test
    fun enteredEmailAsksTheNameAndTheNameSendsTheLink() = runBlocking {
        // The interactor as AppComponent.provideAuthFlow builds it (SwitchingProvider id 0).
        val status = MutableStateFlow<Any?>(LoadState.IDLE)
        val session = SessionController(0).apply { owner = graph.authRepository; delegate = status; state = status.asStateFlow() }
        val viewModel = LoginViewModel(EntityWriter(graph.authRepository, SharedHelper(), SharedHelper(), session, SharedHelper()), graph.analytics())
        val shown = mutableListOf<Any?>()
        val screen = launch { viewModel.loginStatus.collect { shown += it } }

        LoginByLinkAction(viewModel, "ann@mail.example").invoke(this)
        withTimeout(5_000) { viewModel.state.first { it == AuthState.REQUEST_NAME } }
        SignupByLinkAction(viewModel, "Ann").invoke(this)
        withTimeout(5_000) { viewModel.state.first { it == AuthState.EMAIL_SENT } }

        assertEquals(CloudHandler.Sent, shown.last())
        screen.cancel()
    }
}
