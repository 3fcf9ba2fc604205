/*
 * Seeds five generated pictures for the signed-in user in the backend store, then reads them back
 * through the API two at a time, passing the last id of each page as the offset of the next page.
 */
package app.beltevex

import app.paging2.PaginationOffset
import backend.Picture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ServedApp

/** The generated-images gallery pages on: the next page starts after the last image shown. */
@RunWith(RobolectricTestRunner::class)
class GeneratedImagesPagingTest {
    @get:Rule
    internal val served = ServedApp()
    private val backend get() = served.backend
    private val graph get() = served.graph

    @Test
    fun nextPageStartsAfterTheLastImageShown() = runBlocking {
        // Called first so that a current user exists for the non-null assertion on the next line.
        graph.authRepository.getToken()
        val owner = graph.auth.currentUser!!.uid
        val stored = (1..5).map { backend.store.add(backend.store.generatedImages, Picture(owner, "generated/$it.jpg")) }
        val api = StableDiffusionApi(graph.api)

        val first = api.getGeneratedImages(null, 2).result
        val second = api.getGeneratedImages(PaginationOffset(first.last().id), 2).result

        // Pages of 2, 2 and 1 must together equal the stored ids reversed, so the listing is
        // newest first and no image is repeated or skipped across offsets.
        assertEquals(stored.reversed().map { it.id }, (first + second + api.getGeneratedImages(PaginationOffset(second.last().id), 2).result).map { it.id })
    }
}
