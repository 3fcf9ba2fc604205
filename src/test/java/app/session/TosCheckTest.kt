package app.session

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ServedApp

/** The terms check: an update is due until the backend's terms version is accepted (stored). */
@RunWith(RobolectricTestRunner::class)
class TosCheckTest {
    @get:Rule
    internal val served = ServedApp()

    @Test
    fun termsUpdateIsDueUntilTheVersionIsStored(): Unit = runBlocking {
        served.backend.config.json = JsonObject(served.backend.config.json + ("tos_pp_version" to JsonPrimitive(5)))
        // The ToS helper as SwitchingProvider ids 11 and 21 build it.
        val helper = SessionController(served.graph.configRepository(), served.graph.preferences)
        @Suppress("UNCHECKED_CAST")
        val due = helper.state as StateFlow<Boolean>
        withTimeout(10_000) { due.first { it } }

        helper.saveTermsVersion()
        withTimeout(10_000) { due.first { !it } }
        Unit
    }
}
