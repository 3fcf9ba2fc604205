/*
 * Builds the look helper over the graph's look database and converters, inserts a look in the
 * loading state, then updates it with a backend id, a remote image and a mood. It reads the look
 * back by that backend id. Deleting by backend id then makes the lookup by local id throw, which
 * shows that both ids point to the same stored look.
 */
package app.calendar.outfit

import app.calendar.entity.LookStatus
import app.calendar.entity.UserLookEntity
import app.data.ViewModelHelper
import app.image.model.Image2
import app.image.model.Local
import app.image.model.Remote
import app.util4.SharedHelper
import calendar.remote.GeneralUserLookStatus
import calendar.remote.Mood
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ProgramGraph

/** The outfit library's looks kept on the device: stored with their image and mood, read back by either id, deleted. */
@RunWith(RobolectricTestRunner::class)
class StoredLooksTest {
    private val graph by lazy { ProgramGraph() }

    @After
    fun close() = graph.close()

    @Test
    fun looksAreStoredReadByEitherIdAndDeleted(): Unit = runBlocking {
        val looks = ViewModelHelper(graph.database.getLookDatabase(), graph.database.getLookConverters(), SharedHelper())
        val taken = UserLookEntity(
            date = "2026-12-16", imageResource = Local("content://photos/1"),
            uploadState = LookStatus.LOADING, processingState = GeneralUserLookStatus.ON_HOLD,
        )
        // The returned local id is what the later lookups use.
        val localId = looks.loadRemote(taken)

        // copy keeps the local id, so the update applies to the same look rather than adding a
        // second one.
        val uploaded = looks.fetchById(localId).copy(
            lookBackendId = "b1", imageResource = Remote(Image2(imageObjectPath = "looks/1.jpg")),
            uploadState = LookStatus.REMOTE_UPLOADED_SUCCESSFULLY, mood = Mood.HAPPY,
        )
        looks.updateLook(uploaded)
        assertEquals(uploaded, looks.fetchByName("b1"))

        looks.deleteLookByBackendId("b1")
        // fetchById suspends, so the non-suspending lambda needs its own runBlocking; a missing
        // look surfaces as IllegalStateException.
        assertThrows(IllegalStateException::class.java) { runBlocking { looks.fetchById(localId) } }
    }
}
