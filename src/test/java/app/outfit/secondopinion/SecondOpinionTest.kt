/*
 * Calls the app's API client directly against the served backend, with no UI. storedLook signs in
 * first, then adds a look owned by the current user to the backend's store. Each test wraps
 * graph.api in StableDiffusionApi. The first test follows one look's mood through the request,
 * fetch and mark-as-read of its second opinion. The second asks for style ideas, reads them back,
 * then asks again for a single body part.
 */
package app.outfit.secondopinion

import app.beltevex.StableDiffusionApi
import app.calendar.outfit.SetUserLookMood
import app.data.FirebaseStore
import app.outfit.tips.getStyleTips
import app.outfit.tips.requestStyleTips
import app.outfit.tips.requestStyleTipsByBodyPart
import app.util4.SharedHelper
import backend.Look
import calendar.remote.GeneralUserLookStatus
import calendar.remote.Mood
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ServedApp

/** A look's mood, second opinion and style ideas, asked for and read back through the app's API client. */
@RunWith(RobolectricTestRunner::class)
class SecondOpinionTest {
    @get:Rule
    internal val served = ServedApp()
    private val backend get() = served.backend
    private val graph get() = served.graph

    /** A look the signed-in user has on the backend. */
    private suspend fun storedLook(): Look {
        // getToken is called for its sign-in effect. Without it, currentUser below could be null
        // and the !! would throw.
        graph.authRepository.getToken()
        val owner = graph.auth.currentUser!!.uid
        return backend.store.add(backend.store.looks, Look(owner, "2026-12-16", "2026-12-16", mutableListOf(), "done", JsonObject(emptyMap())))
    }

    @Test
    fun moodIsSetAndTheSecondOpinionFollowsIt() = runBlocking {
        val look = storedLook()
        val api = StableDiffusionApi(graph.api)

        // The mood is set before anything is asked for, because the fetched opinion's text is
        // checked for "happy" further down.
        assertEquals(Mood.HAPPY, SetUserLookMood(look.id, Mood.HAPPY, FirebaseStore(graph.api, SharedHelper())).mood)

        val asked = requestSecondOpinion(look.id, api)
        // Asking only starts the work: the request's answer is IN_PROGRESS, and DONE appears on
        // the next fetch.
        assertEquals(GeneralUserLookStatus.IN_PROGRESS, asked.status)

        val answered = fetchSecondOpinion(look.id, api)
        assertEquals(GeneralUserLookStatus.DONE, answered.status)
        assertTrue(answered.text, answered.text.contains("happy"))
        assertTrue(answered.newMarker)

        // Marking the opinion read returns it with newMarker cleared, after the fetch above had it
        // set.
        assertFalse(setSecondOpinionAsRead(look.id, api).newMarker)
    }

    @Test
    fun styleIdeasAreAskedForThenReadWithATipPerBodyPart() = runBlocking {
        val look = storedLook()
        val api = StableDiffusionApi(graph.api)

        assertEquals(GeneralUserLookStatus.IN_PROGRESS, api.requestStyleTips(look.id).status)
        val ideas = api.getStyleTips(look.id)
        assertEquals(GeneralUserLookStatus.DONE, ideas.status)
        assertEquals(look.id, ideas.outfitId)

        val withShoes = api.requestStyleTipsByBodyPart(look.id, "shoes")
        assertTrue(withShoes.ideas.any { it.bodyPartName == "shoes" && it.tips.isNotEmpty() })
    }
}
