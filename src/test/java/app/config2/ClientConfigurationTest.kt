package app.config2

import app.data.FirebaseStore
import app.data.RemoteConfigSource
import app.outfit3.AppPreferences
import app.util4.SharedHelper
import app.analytics.flush.awaitUnitResult
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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

    /** Past the hour, the server's "not modified" for the stored etag keeps the stored config and starts its hour again. */
    @Test
    fun anUnchangedConfigurationKeepsTheStoredOneAndStartsItsHourAgain() = runBlocking {
        val configs = repository()
        serveTosVersion(3)
        assertEquals(3, configs.getTosVersion(false))
        val expired = "2020-01-01T00:00"
        configs.timeSaver.dataStore.awaitUnitResult("ConfigRepository_saved_time", expired)

        assertEquals(3, configs.getTosVersion(false))
        assertNotEquals(expired, configs.timeSaver.getLastSavedTime("ConfigRepository_saved_time").toString())
    }
}
