package app.coroutine2

import app.beltevex.StableDiffusionApi
import app.deletion.DeletePhotosSuccess
import app.image.GeneratedImageEntity
import app.image.NetworkImageEntity
import app.image.model.NetworkImage
import app.look.bridge.CompositeAdapter
import app.util4.SharedHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ServedApp

/** Syncing generated images sends them to the backend and removes the synced ones from the device. */
@RunWith(RobolectricTestRunner::class)
class GeneratedImagesSyncTest {
    @get:Rule
    internal val served = ServedApp()

    @Test
    fun syncedImagesReachTheBackendAndLeaveTheDevice() = runBlocking(Dispatchers.IO) {
        val graph = served.graph
        graph.authRepository.getToken()
        val dao = graph.database.getStyleDaos()
        dao.entityAdapter.insert(GeneratedImageEntity("a", null, NetworkImageEntity("a", "generated/a.jpg", null)))
        dao.entityAdapter.insert(GeneratedImageEntity("b", null, NetworkImageEntity("b", "generated/b.jpg", null)))
        val repository = GeneratedImagesRepository(StableDiffusionApi(graph.api), CompositeAdapter(dao), SharedHelper())
        val local = repository.generatedImagesLocalDataSource.getGeneratedImages(null)

        val result = repository.syncImages(ArrayList(local))

        assertTrue(result.all { it is DeletePhotosSuccess })
        assertEquals(listOf("generated/a.jpg", "generated/b.jpg"),
            served.backend.store.generatedImages.values.mapNotNull { it.path }.sorted())
        assertEquals(emptyList<NetworkImage>(), repository.generatedImagesLocalDataSource.getGeneratedImages(null))
    }
}
