/*
 * Each test wires a SessionController to the graph's auth repository and one MutableStateFlow,
 * calls its loginByLink or signupByLink steps, and reads each step's outcome from that flow's
 * value. The first test passes a padded address and then a padded name, and checks that the name
 * is stored trimmed under a preferences key built from the address. The second test checks that an
 * empty address, an address without a domain and a blank name each end in their own error state.
 */
package app.session

import app.analytics.flush.awaitStringResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.LoadState
import testsupport.ProgramGraph

/** The email-link sign-up screen's steps: a new address is asked its name, then the link goes out. */
@RunWith(RobolectricTestRunner::class)
class EmailSignUpTest {
    /**
     * JUnit makes a new test instance for each test method, so each test builds its own graph on
     * first use.
     */
    private val graph by lazy { ProgramGraph() }

    @After
    fun close() = graph.close()

    /** The controller as AppComponent.provideAuthFlow wires it. */
    private fun controller(status: MutableStateFlow<Any?>) = SessionController(0).apply {
        // The same flow is both delegate and state, so whatever the controller reports shows up in
        // status.value.
        owner = graph.authRepository
        delegate = status
        state = status
    }

    @Test
    fun newAddressIsAskedItsNameAndTheLinkIsSentWithIt() = runBlocking {
        val status = MutableStateFlow<Any?>(LoadState.IDLE)
        val session = controller(status)

        // Surrounding spaces do not stop the address: the step goes on to ask for a name.
        session.loginByLink("  ann@mail.example ")
        assertEquals(LoadState.REQUEST_USER_NAME, status.value)

        session.signupByLink("ann@mail.example", " Ann ")
        assertEquals(LoadState.EMAIL_SENT, status.value)
        // The key is "name_of_email_link_auth_" plus the address, and " Ann " is stored as "Ann".
        assertEquals("Ann", graph.preferences.awaitStringResult("name_of_email_link_auth_ann@mail.example"))
    }

    @Test
    fun invalidInputStopsBeforeAnythingIsSent() = runBlocking {
        val status = MutableStateFlow<Any?>(LoadState.IDLE)
        val session = controller(status)

        // Each call overwrites status, so each assertion sees only the outcome of the call just
        // before it.
        session.loginByLink("   ")
        assertEquals(LoadState.ERROR_EMPTY_EMAIL, status.value)
        session.loginByLink("ann@")
        assertEquals(LoadState.ERROR_INVALID_EMAIL, status.value)
        session.signupByLink("ann@mail.example", "  ")
        assertEquals(LoadState.ERROR_EMPTY_NAME, status.value)
    }
}
