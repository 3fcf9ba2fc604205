package app.outfit.secondopinion

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.beltevex.StableDiffusionApi
import app.calendar.outfit.SetUserLookMood
import app.data.FirebaseStore
import app.util4.SharedHelper
import backend.Backend
import backend.Look
import calendar.remote.GeneralUserLookStatus
import calendar.remote.Mood
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppGraph

/** A look's mood and its second opinion: asked for, answered on the next read, then marked read. */
@RunWith(RobolectricTestRunner::class)
class SecondOpinionTest {
    private val backend = Backend().start(0).also { System.setProperty("backend.url", "http://localhost:${it.port}") }
    private val graph = AppGraph(ApplicationProvider.getApplicationContext<Context>())

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("backend.url")
        graph.close()
    }

    /** A look the signed-in user has on the backend. */
    private suspend fun storedLook(): Look {
        graph.authRepository.getToken()
        val owner = graph.auth.currentUser!!.uid
        return backend.store.add(backend.store.looks, Look(owner, "2026-12-16", "2026-12-16", mutableListOf(), "done", JsonObject(emptyMap())))
    }

    @Test
    fun moodIsSetAndTheSecondOpinionFollowsIt() = runBlocking {
        val look = storedLook()
        val api = StableDiffusionApi(graph.api)

        assertEquals(Mood.HAPPY, SetUserLookMood(look.id, Mood.HAPPY, FirebaseStore(graph.api, SharedHelper())).mood)

        val asked = requestSecondOpinion(look.id, api)
        assertEquals(GeneralUserLookStatus.IN_PROGRESS, asked.status)

        val answered = fetchSecondOpinion(look.id, api)
        assertEquals(GeneralUserLookStatus.DONE, answered.status)
        assertTrue(answered.text, answered.text.contains("happy"))
        assertTrue(answered.newMarker)

        assertFalse(setSecondOpinionAsRead(look.id, api).newMarker)
    }
}
