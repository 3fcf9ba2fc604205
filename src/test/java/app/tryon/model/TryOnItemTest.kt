/*
 * Decodes try-on JSON as the client configuration sends it. It checks that the snake_case keys
 * reach the detailed info, its image list and the onboarding page, and that absent or null parts
 * decode to null.
 */
package app.tryon.model

import app.image.model.Image2
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A try-on of the catalogue as the client configuration sends it: details and onboarding page. */
class TryOnItemTest {
    /**
     * With ignoreUnknownKeys, decoding skips any key the model declares no property for instead of
     * failing.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun tryOnIsReadWithItsDetailsAndOnboardingPage() {
        val item = json.decodeFromString(
            TryOnItem.serializer(),
            """{"id":"t1","detailed_info":{"title":"Denim","descriptions_list":["Pick a photo","Wait"],""" +
                """"images_list":[{"image_url":"https://img.example/d.jpg"}]},""" +
                """"onboarding":{"title":"Try denim","description":"How it works","background_color":"#FFEEDD"}}""",
        )
        // The double-bang makes a missing detailed_info fail the test with an exception rather
        // than compare against null.
        assertEquals(listOf("Pick a photo", "Wait"), item.detailedInfo!!.descriptionsList)
        assertEquals(listOf(Image2(imageUrl = "https://img.example/d.jpg")), item.detailedInfo!!.imagesList)
        assertEquals(Onboarding(title = "Try denim", description = "How it works", backgroundColor = "#FFEEDD"), item.onboarding)

        // detailed_info is absent and onboarding is an explicit null. Both decode to null, so both
        // properties have to be nullable, and the absent one also needs a default.
        val bare = json.decodeFromString(TryOnItem.serializer(), """{"id":"t2","onboarding":null}""")
        assertNull(bare.detailedInfo)
        assertNull(bare.onboarding)
    }
}
