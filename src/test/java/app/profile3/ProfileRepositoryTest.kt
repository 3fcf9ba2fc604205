package app.profile3

import app.data.TaskHolder
import app.outfit3.AppPreferences
import app.profile2.getProfile
import app.remote.EntityWriter
import app.util4.SharedHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ServedApp

/** The user's profile: read from the backend and kept in Room; a refresh reads it anew and drops the kept row. */
@RunWith(RobolectricTestRunner::class)
class ProfileRepositoryTest {
    @get:Rule
    internal val served = ServedApp()
    private val graph get() = served.graph

    @Test
    fun profileIsKeptOnTheDeviceAndARefreshDropsIt() = runBlocking {
        graph.authRepository.getToken()
        val user = graph.auth.currentUser!!.uid
        val local = TaskHolder(graph.database.getProfileDao(), SharedHelper())
        // As AppComponent.provideProfileRepository builds it.
        val profiles = ProfileRepository(AppPreferences(graph.preferences, 1), EntityWriter(graph.api, SharedHelper()), local)

        assertEquals(user, profiles.getProfile(false).userId)
        assertEquals(user, local.getProfile()?.userId)

        assertEquals(user, profiles.refreshProfile().userId)
        assertNull(local.getProfile())
    }
}
