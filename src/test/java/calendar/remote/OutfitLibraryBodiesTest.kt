/*
 * Decodes the outfit library's look and tag-statistics JSON. It checks snake_case key names, enum
 * values written in lowercase, and optional fields that may be left out. For tags it also checks
 * that encoding gives the same key names back.
 */
package calendar.remote

import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The outfit library's answers: a look with its status and mood, and the tag counts. */
class OutfitLibraryBodiesTest {
    /**
     * Lets decoding skip any key that the DTOs do not declare.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun lookIsReadWithItsStatusMoodAndOptionalDay() {
        // tag_ids, source_image and new_marker map to the DTO's properties, and the lowercase
        // status and mood strings map to enum constants.
        val look = json.decodeFromString(
            UserLookDTO.serializer(),
            """{"id":"l1","title":"Monday","date":"2026-12-14","tag_ids":["t1"],"status":"in_progress",""" +
                """"source_image":{"image_url":"https://img.example/l1.jpg"},"mood":"happy","new_marker":true}""",
        )
        // The ISO day string becomes a LocalDate through kotlinx-datetime's serializer.
        assertEquals(LocalDate(2026, 12, 14), look.date)
        assertEquals(listOf("t1"), look.tagIds)
        assertEquals(GeneralUserLookStatus.IN_PROGRESS, look.status)
        assertEquals(Mood.HAPPY, look.mood)

        // This look leaves out date and tag_ids, so both decode to null. The empty title and the
        // empty source_image object are accepted as well.
        val undated = json.decodeFromString(
            UserLookDTO.serializer(),
            """{"id":"l2","title":"","status":"done","source_image":{},"mood":"clear","new_marker":false}""",
        )
        assertNull(undated.date)
        assertNull(undated.tagIds)
    }

    @Test
    fun tagCountsUseTheBackendNames() {
        val stats = json.decodeFromString(
            UserLookStatsDTO.serializer(),
            """{"tags":[{"id":"t1","name":"Work","looks_count":3}],"overall_looks_count":5}""",
        )
        // Data-class equality compares the whole decoded tree, including the single tag inside the
        // list.
        assertEquals(UserLookStatsDTO(listOf(UserLookTagDTO("t1", "Work", 3)), 5), stats)
        // Encoding gives the same names back, with looks_count as the wire key in both directions.
        // Properties come out in declaration order, which the exact string comparison depends on.
        assertEquals(
            """{"id":"t1","name":"Work","looks_count":3}""",
            json.encodeToString(UserLookTagDTO.serializer(), stats.tags[0]),
        )
    }
}
