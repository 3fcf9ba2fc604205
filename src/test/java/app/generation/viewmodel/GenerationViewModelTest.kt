package app.generation.viewmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.beltevex.StableDiffusionApi
import app.bootstrap.AppBootstrap
import app.bridge.AppBridge
import app.data.FirebaseStore
import app.data.RemoteConfigSource
import app.data.ShareManager
import app.data.TaskHolder
import app.dispatch.SwitchingHolder
import app.files.ImageSaver
import app.generate.FinishItem
import app.generate.LoadingState
import app.generate.ShareContent
import app.generation.GenerationRepository
import app.image.model.ImageWrapper
import app.image.model.NetworkImage
import app.limits.DefaultGenerationLimiter
import app.look.bridge.CompositeAdapter
import app.model2.TrendPrompt
import app.util4.SharedHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import consumer.ImageConsumer
import data.StorageService
import dispatchers.CoroutineDispatchers
import generation.StableDiffusionDataSource
import kotlinx.coroutines.Dispatchers
import looks.GenerateLookController
import looks.GenerateLookPingController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import processing.ImageProcessor
import testsupport.ServedApp
import ze.c_2

/**
 * The generation screen's job through its view model (the requester DI case 9 builds, over the
 * backend stand-in): a started generation ends with its look on the results sheet, and "generate
 * more" from there runs the request again and adds the next look.
 */
@RunWith(RobolectricTestRunner::class)
class GenerationViewModelTest {
    @get:Rule
    internal val served = ServedApp()

    @Test
    fun startedGenerationEndsOnTheResultsSheetAndGeneratesMore() {
        val graph = served.graph
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val source = StableDiffusionDataSource(StableDiffusionApi(graph.api), 0)
        val ping = GenerateLookPingController(source)
        val controller = GenerateLookController(object : c_2 { override fun get(): Any = ping }, SwitchingHolder(source, SharedHelper()), Dispatchers.IO)
        val storage = StorageService(
            AppBootstrap(context, 4),
            TaskHolder(context, FirebaseStore(FirebaseStorage.getInstance(), graph.authRepository), SharedHelper()),
            ImageProcessor(StableDiffusionApi(graph.api), SharedHelper()),
            controller,
        )
        val remoteConfig = AppBridge(FirebaseRemoteConfig.getInstance())
        val analytics = graph.analytics(remoteConfig)
        val viewModel = GenerationViewModel(
            GenerationRepository(storage, AppBootstrap().also { it.context = context }),
            ShareManager(context, remoteConfig, SharedHelper(), analytics), ImageSaver(context, CoroutineDispatchers()), storage,
            analytics, DefaultGenerationLimiter({ null }, graph.preferenceStore), remoteConfig,
            ImageConsumer(graph.preferences, CompositeAdapter(), SharedHelper(), RemoteConfigSource(Any(), Any())),
        )
        val photo = ImageWrapper(imageMyPhoto = NetworkImage("p1", "users/ann/photo.jpg"))

        viewModel.startGeneration(GenerationRequest(photo, TrendPrompt("summer", null, null), null, null), false)
        awaitFinished(viewModel, 0)
        viewModel.changeGenerationResultSheetState(LoadingState.SHARE)
        val sheet = viewModel.sheetStateFlow.value as ShareContent
        assertEquals(1, sheet.generationsFlow.size)

        viewModel.changeGenerationResultSheetState(LoadingState.GENERATE_MORE)
        awaitFinished(viewModel, 1)
        assertEquals(2, sheet.generationsFlow.size)
    }

    /** Runs the main looper until the toolbar tells that the results from [startIndex] are there. */
    private fun awaitFinished(viewModel: GenerationViewModel, startIndex: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while ((viewModel.resultState.value as? FinishItem)?.newGenerationStartIndex != startIndex) {
            check(System.currentTimeMillis() < deadline) { "no result: ${viewModel.resultState.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
