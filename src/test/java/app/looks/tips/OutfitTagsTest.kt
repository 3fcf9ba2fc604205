package app.looks.tips

import app.calendar.entity.UserLookTagEntity
import app.data.FetchRunner
import app.data.RemoteConfigSource
import app.data.TaskHolder
import app.garvaTo.data.GetTags
import app.outfit3.AppPreferences
import app.util4.SharedHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ServedApp

/** Categories of looks: made on the backend and kept on the device under the backend's id; deleted on both. */
@RunWith(RobolectricTestRunner::class)
class OutfitTagsTest {
    @get:Rule
    internal val served = ServedApp()
    private val backend get() = served.backend
    private val graph get() = served.graph

    @Test
    fun categoryIsMadeOnTheBackendKeptOnTheDeviceAndDeletedFromBoth() = runBlocking {
        // Shared with GetTags below, so the device checks read the holder the repository stores
        // into.
        val local = FetchRunner(graph.database.getCategoryHolder(), SharedHelper())
        // As AppComponent.provideOutfitTagsRepository builds it.
        val tags = OutfitTagsRepository(
            AppPreferences(graph.preferences, 1),
            TaskHolder(graph.database.getTagDatabase(), SharedHelper()),
            RemoteConfigSource(graph.database.getDataHolder(), SharedHelper()),
            local,
            TaskHolder(graph.api, SharedHelper()),
        )

        val work = tags.createUserLookTag("Work")
        val party = tags.createUserLookTag("Party")
        assertEquals(setOf("Work", "Party"), backend.store.tags.values.map { it.name }.toSet())
        // Order matters: the device returns Work before Party, as they were created.
        assertEquals(listOf(work, party), GetTags(local)())

        tags.deleteUserLookTag(work.tagId)
        // Compared as a list, so exactly one backend tag may remain.
        assertEquals(listOf("Party"), backend.store.tags.values.map { it.name })
        // The remaining row keeps Party's backend id, with 0 expected as its third value.
        assertEquals(listOf(UserLookTagEntity(party.tagId, "Party", 0)), GetTags(local)())
    }
}
