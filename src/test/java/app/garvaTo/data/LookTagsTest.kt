/*
 * Runs the tag use cases in order over a FetchRunner built on the device database's category
 * holder: three upserts, a read, a delete, and a second read. The second upsert of "t1" changes
 * that tag's name and number in place, so the list holds two entries, not three.
 */
package app.garvaTo.data

import app.calendar.entity.UserLookTagEntity
import app.data.FetchRunner
import app.util4.SharedHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ProgramGraph

/** The look categories (tags) kept on the device: stored, renamed by a second upsert, deleted. */
@RunWith(RobolectricTestRunner::class)
class LookTagsTest {
    private val graph by lazy { ProgramGraph() }

    @After
    fun close() = graph.close()

    @Test
    fun tagsAreUpsertedListedAndDeleted() = runBlocking {
        val tags = FetchRunner(graph.database.getCategoryHolder(), SharedHelper())
        UpsertTag(UserLookTagEntity("t1", "Work", 2), tags)()
        UpsertTag(UserLookTagEntity("t2", "Party", 0), tags)()
        // The same id "t1" replaces the earlier row; the expected list still has "t1" before "t2".
        UpsertTag(UserLookTagEntity("t1", "Office", 3), tags)()

        assertEquals(listOf(UserLookTagEntity("t1", "Office", 3), UserLookTagEntity("t2", "Party", 0)), GetTags(tags)())

        DeleteTag("t1", tags)()
        assertEquals(listOf(UserLookTagEntity("t2", "Party", 0)), GetTags(tags)())
    }
}
