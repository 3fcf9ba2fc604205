/*
 * Builds the generation chain by hand: a ping controller and a generation controller, each over
 * its own StableDiffusionDataSource, then a storage service and a GenerationRepository on top. A
 * first ContinuationLoader run with a network photo must leave resultState Loaded with one look. A
 * second run with an empty ImageWrapper and the first run's sessionId must emit Failed on events
 * while resultState keeps the earlier list.
 */
package app.generation

import androidx.test.core.app.ApplicationProvider
import app.beltevex.StableDiffusionApi
import app.bootstrap.AppBootstrap
import app.data.FirebaseStore
import app.data.TaskHolder
import app.dispatch.SwitchingHolder
import app.generation.viewmodel.ContinuationLoader
import app.generation.viewmodel.GenerationRequest
import app.image.model.ImageWrapper
import app.image.model.NetworkImage
import app.model2.TrendPrompt
import app.util4.SharedHelper
import com.google.firebase.storage.FirebaseStorage
import data.StorageService
import generation.StableDiffusionDataSource
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import loading.Failed
import loading.Loaded
import looks.GenerateLookController
import looks.GenerateLookPingController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import processing.ImageProcessor
import testsupport.ServedApp
import ze.c_2

/**
 * The generation screen's request step (ContinuationLoader over the requester that DI case 9 builds,
 * through the generation controller and its ping controller to the backend): a finished generation's
 * looks are shown; a later failed one leaves them shown and is told on the errors flow.
 */
@RunWith(RobolectricTestRunner::class)
class GenerationRequesterTest {
    @get:Rule
    internal val served = ServedApp()

    @Test
    fun failedRequestKeepsEarlierLooksAndReportsTheError() = runBlocking {
        val graph = served.graph
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val ping = GenerateLookPingController(StableDiffusionDataSource(StableDiffusionApi(graph.api), 0))
        // The anonymous object returns the same ping controller from every get().
        val controller = GenerateLookController(
            object : c_2 { override fun get(): Any = ping },
            SwitchingHolder(StableDiffusionDataSource(StableDiffusionApi(graph.api), 0), SharedHelper()),
            Dispatchers.IO,
        )
        val storage = StorageService(
            AppBootstrap(context, 4),
            TaskHolder(context, FirebaseStore(FirebaseStorage.getInstance(), graph.authRepository), SharedHelper()),
            ImageProcessor(StableDiffusionApi(graph.api), SharedHelper()),
            controller,
        )
        // This AppBootstrap gets its context assigned after construction, unlike the one passed to
        // the storage service.
        val requester = GenerationRepository(storage, AppBootstrap().also { it.context = context })
        val photo = ImageWrapper(imageMyPhoto = NetworkImage("p1", "users/ann/photo.jpg"))

        ContinuationLoader(requester, GenerationRequest(photo, TrendPrompt("summer", null, null), null, null)).invoke()
        // The cast needs resultState to already be Loaded when invoke returns.
        val looks = (requester.resultState.value as Loaded).data as List<*>
        assertEquals(1, looks.size)

        // UNDISPATCHED starts collecting before the second request runs, so an emission that the
        // flow doesn't replay is still caught.
        val error = async(start = CoroutineStart.UNDISPATCHED) { requester.events.first() }
        ContinuationLoader(requester, GenerationRequest(ImageWrapper(), TrendPrompt("summer", requester.sessionId, null), null, null)).invoke()
        // withTimeout throws if no event arrives within 10 s.
        assertTrue(withTimeout(10_000) { error.await() } is Failed)
        // Passes only if the failed run left the earlier list in resultState.
        assertEquals(looks, (requester.resultState.value as Loaded).data)
    }
}
