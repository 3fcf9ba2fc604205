package app.network

import app.beltevex.StableDiffusionApi
import app.error.GeneralNetworkError
import app.ui.screen.toErrorUiState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ServedApp

/**
 * A call that the backend refuses is its error, as the screens' error states read it: a code other than 401, 402, 400 and 429
 * is a server error with that code, and the error body's detail is the message.
 */
@RunWith(RobolectricTestRunner::class)
class BackendErrorTest {
    @get:Rule
    internal val served = ServedApp()

    @Test
    fun aRefusedCallIsTheBackendsErrorWithItsCodeAndDetail() = runBlocking {
        val api = StableDiffusionApi(served.graph.api)

        val missing = failure { api.getGenerateLookStatus("missing") }.toErrorUiState()
        assertEquals("No such operation", missing.messageStr)
        assertEquals(404, (missing.errorType as GeneralNetworkError).debugInfo.code)
    }

    private suspend fun failure(call: suspend () -> Unit): Exception =
        try {
            call()
            throw AssertionError("the call succeeded")
        } catch (e: Exception) {
            e
        }
}
