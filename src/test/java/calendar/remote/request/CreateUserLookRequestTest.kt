/*
 * Checks the JSON body that adds a look to the outfit library. The test encodes a request with a
 * day, a capture instant, an image path and an area of interest, compares it with an exact string,
 * and decodes it back to an equal request. A second test decodes an image that has only one corner
 * value.
 */
package calendar.remote.request

import app.image.model.NormalizedRectangle
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The body that adds a look to the outfit library: the photo, its day and its area of interest. */
class CreateUserLookRequestTest {
    /**
     * The default Json instance fails on unknown keys, and the exact-string comparison makes key
     * names and key order both count.
     */
    private val json = Json

    @Test
    fun lookBodyNamesTheAreaOfInterestByRowsAndColumns() {
        // Y values become rows and X values become columns. For example, leftTopY 0.25 is written
        // as top_left_row and leftTopX 0.5 as top_left_col.
        val request = CreateUserLookRequest(
            date = LocalDate(2026, 12, 16),
            image = UserImage(
                date = Instant.parse("2026-12-16T09:30:00Z"),
                imagePath = "looks/a.jpg",
                areaOfInterest = NormalizedRectangle(leftTopY = 0.25f, leftTopX = 0.5f, rightBottomY = 0.75f, rightBottomX = 1f),
            ),
        )
        val body = json.encodeToString(CreateUserLookRequest.serializer(), request)
        assertEquals(
            """{"date":"2026-12-16","image":{"captured_at":"2026-12-16T09:30:00Z","image_path":"looks/a.jpg",""" +
                """"area_of_interest":{"top_left_row":0.25,"top_left_col":0.5,"bottom_right_row":0.75,"bottom_right_col":1.0}}}""",
            body,
        )
        // Decoding the encoded body yields an equal request, so the mapping works in both
        // directions.
        assertEquals(request, json.decodeFromString(CreateUserLookRequest.serializer(), body))
    }

    @Test
    fun aPartialAreaKeepsTheWholeImageForTheRest() {
        // Only top_left_row is given. The image's date and path, and the other three rectangle
        // values, all fall back to their defaults.
        val image = json.decodeFromString(UserImage.serializer(), """{"area_of_interest":{"top_left_row":0.2}}""")
        // The expected rectangle is built with only leftTopY, so the missing values have to equal
        // the constructor defaults.
        assertEquals(NormalizedRectangle(leftTopY = 0.2f), image.areaOfInterest)
    }
}
