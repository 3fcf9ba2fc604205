/*
 * Round-trips LookGenerationRequest through LookGenerationRequestSerializer with the default Json
 * instance. One test compares the exact encoded string and then checks that decoding it gives an
 * equal request. The other decodes keys given in an order unlike the constructor's and expects
 * each value in its own field.
 */
package app.generation

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The body of a look generation request: snake_case keys, absent fields left out. */
class LookGenerationRequestSerializerTest {
    private val json = Json

    @Test
    fun requestWritesOnlyTheGivenFieldsUnderWireNames() {
        val request = LookGenerationRequest(segmentationPresetId = 3, looksCount = 2, negativePrompt = "hat")
        val body = json.encodeToString(LookGenerationRequestSerializer, request)
        // The expected string fixes the key order, and the fields not passed, such as imagePath,
        // produce no key at all rather than a null.
        assertEquals("""{"segmentation_preset_id":3,"looks_count":2,"negative_prompt":"hat"}""", body)
        assertEquals(request, json.decodeFromString(LookGenerationRequestSerializer, body))
    }

    @Test
    fun keysInAnyOrderFillTheirOwnFields() {
        val request = json.decodeFromString(
            LookGenerationRequestSerializer,
            """{"context_id":"c","try_on_id":"t","image_path":"p","post_id":"o","prompt":"x"}""",
        )
        // Named arguments in yet another order show that only the key, not its position, decides
        // the field.
        assertEquals(LookGenerationRequest(imagePath = "p", prompt = "x", tryOnId = "t", postId = "o", contextId = "c"), request)
    }
}
