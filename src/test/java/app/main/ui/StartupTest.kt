/*
 * Creates StartupViewModel from the served graph against a backend whose minimum version is
 * raised, then pumps the main looper until start-up settles. The settle helper alternates idling
 * the looper with 20 ms sleeps for at most 20 s and returns quietly on timeout. A hang therefore
 * shows up as failed assertions, not as an exception.
 */
package app.main.ui

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.error.SuccessUiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ServedApp

/** Start-up: the user is signed in anonymously and the app version is checked with the backend. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {
    @get:Rule
    internal val served = ServedApp()
    private val backend get() = served.backend
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val graph get() = served.graph

    /** MainActivity's view model, from the program's graph. */
    private fun startUp(): StartupViewModel = graph.viewModel()

    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun userIsSignedInAnonymouslyAndAnOutdatedVersionIsReported() {
        // With the minimum at 3.0, the test expects versionActualState to end false, which holds
        // only while the app's own version is lower.
        backend.minimumVersion = "3.0"
        val startup = startUp()

        // Both conditions are waited for together, because init success and the version check may
        // finish at different moments.
        settle { startup.appInitState.value is SuccessUiState && !startup.versionActualState.value }

        assertEquals(SuccessUiState(Unit), startup.appInitState.value)
        assertEquals(true, graph.auth.currentUser!!.isAnonymous)
        assertFalse(startup.versionActualState.value)
    }
}
