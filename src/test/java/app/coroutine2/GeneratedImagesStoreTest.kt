/*
 * Builds the repository from the served app's API, the database's style DAOs and a fresh
 * SharedHelper, then stores images under two prompts and reads back the list for only one of them.
 * The second prompt's image has no nested Image, and it must not appear in the red dress list, so
 * the read is checked to filter by prompt.
 */
package app.coroutine2

import app.beltevex.StableDiffusionApi
import app.image.model.Image
import app.image.model.NetworkImage
import app.image.model.NormalizedRectangle
import app.look.bridge.CompositeAdapter
import app.util4.SharedHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ServedApp

/** Generated images stored under their prompt come back from the device's list for that prompt. */
@RunWith(RobolectricTestRunner::class)
class GeneratedImagesStoreTest {
    @get:Rule
    internal val served = ServedApp()

    @Test
    fun storedImagesAreReadBackByTheirPrompt() = runBlocking(Dispatchers.IO) {
        val graph = served.graph
        val repository = GeneratedImagesRepository(StableDiffusionApi(graph.api), CompositeAdapter(graph.database.getStyleDaos()), SharedHelper())
        val image = NetworkImage("a", "generated/a.jpg",
            Image("https://img/a.jpg", "generated/a.jpg", "https://img/a_t.jpg", null, NormalizedRectangle(0.1f, 0.2f, 0.9f, 0.8f)))

        // Each job is invoked at once through the trailing (). The enclosing runBlocking runs on
        // Dispatchers.IO, so the repository's work is done off the main thread.
        StoreGeneratedImagesJob(repository, "red dress", listOf(image))()
        StoreGeneratedImagesJob(repository, "blue coat", listOf(NetworkImage("b", "generated/b.jpg", null)))()

        assertEquals(listOf(image), GetLocalGeneratedImagesJob(repository, "red dress", null)())
    }
}
