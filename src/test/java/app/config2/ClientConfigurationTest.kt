package app.config2

import app.data.FirebaseStore
import app.data.RemoteConfigSource
import app.outfit3.AppPreferences
import app.util4.SharedHelper
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ServedApp

/** Start-up's client configuration: fetched from the backend, kept in Room for an hour, refreshed when forced. */
@RunWith(RobolectricTestRunner::class)
class ClientConfigurationTest {
    @get:Rule
    internal val served = ServedApp()
    private val backend get() = served.backend
    private val graph get() = served.graph

    /** The repository as AppComponent.provideHistoryRepository builds it. */
    private fun repository() = graph.configRepository()

    private fun serveTosVersion(version: Int) {
        backend.config.json = JsonObject(backend.config.json + ("tos_pp_version" to JsonPrimitive(version)))
    }

    @Test
    fun configurationIsCachedForAnHourAndRefreshedWhenForced() = runBlocking {
        val configs = repository()
        serveTosVersion(3)
        assertEquals(3, configs.getTosVersion(false))

        serveTosVersion(4)
        assertEquals(3, configs.getTosVersion(false))
        assertEquals(4, configs.getTosVersion(true))
        assertEquals(4, configs.getTosVersion(false))
    }
}
