/*
 * Decodes the error body with a Json that ignores unknown keys, then re-encodes it. This checks
 * both that detail is kept and that a body without detail is rejected.
 */
package app.cytatra.exceptions

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The backend's error body, read when a call fails: "detail" is required. */
class ZentenixErrorBodyTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun errorBodyRoundTripsItsDetail() {
        val body = json.decodeFromString(ZentenixErrorBody.serializer(), """{"code":4,"detail":"quota"}""")
        assertEquals(ZentenixErrorBody("quota"), body)
        // Only detail is written on encoding, so the code field read from the input is not kept in
        // the body.
        assertEquals("""{"detail":"quota"}""", json.encodeToString(ZentenixErrorBody.serializer(), body))
    }

    @Test
    fun bodyWithoutDetailIsRejected() {
        assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(ZentenixErrorBody.serializer(), """{"message":"x"}""")
        }
    }
}
