package galleryui

import android.content.Context
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.beltevex.StableDiffusionApi
import app.bootstrap.AppBootstrap
import app.bridge.AppBridge
import app.data.FirebaseStore
import app.data.RemoteConfigSource
import app.data.ShareManager
import app.data.TaskHolder
import app.dispatch.SwitchingHolder
import app.events.ScrollEvent
import app.files.ImageSaver
import app.generation.GenerationRepository
import app.generation.viewmodel.GenerationViewModel
import app.limits.DefaultGenerationLimiter
import app.look.bridge.CompositeAdapter
import app.util4.SharedHelper
import backend.Picture
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import consumer.ImageConsumer
import data.StorageService
import dispatchers.CoroutineDispatchers
import generation.StableDiffusionDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import looks.GenerateLookController
import looks.GenerateLookPingController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import processing.ImageProcessor
import testsupport.MediaStoreImages
import testsupport.ServedApp
import ze.c_2

/** The generation viewer opened on its pager (the first commit's ImageScreen): the generated images page by page, and Save stores the one shown on the device. */
@RunWith(RobolectricTestRunner::class)
class GalleryViewerPagerTest {
    @get:Rule
    internal val served = ServedApp()
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun thePagerSavesTheImageShown() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        Robolectric.setupContentProvider(MediaStoreImages::class.java, MediaStore.AUTHORITY)
        val graph = served.graph
        runBlocking { graph.authRepository.getToken() }
        val store = served.backend.store
        (1..2).forEach { store.add(store.generatedImages, Picture(graph.auth.currentUser!!.uid, "generated/$it.jpg")) }
        val generation = generationViewModel()
        activity.setContent { GalleryViewer(null, false, ScrollEvent(), graph.galleryViewModel(), generation) }
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("1/2").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Save").performClick()

        val saved = { activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DISPLAY_NAME), null, null, null)!!.use { it.count } }
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); saved() > 0 }
        assertEquals(1, saved())
    }

    /** The generation view model as DI case 9 builds it, over the backend stand-in. */
    private fun generationViewModel(): GenerationViewModel {
        val graph = served.graph
        val context = ApplicationProvider.getApplicationContext<Context>()
        val source = StableDiffusionDataSource(StableDiffusionApi(graph.api), 0)
        val ping = GenerateLookPingController(source)
        val controller = GenerateLookController(object : c_2 { override fun get(): Any = ping }, SwitchingHolder(source, SharedHelper()), Dispatchers.IO)
        val storage = StorageService(AppBootstrap(context, 4),
            TaskHolder(context, FirebaseStore(FirebaseStorage.getInstance(), graph.authRepository), SharedHelper()),
            ImageProcessor(StableDiffusionApi(graph.api), SharedHelper()), controller)
        val remoteConfig = AppBridge(FirebaseRemoteConfig.getInstance())
        val analytics = graph.analytics(remoteConfig)
        return GenerationViewModel(GenerationRepository(storage, AppBootstrap().also { it.context = context }),
            ShareManager(context, remoteConfig, SharedHelper(), analytics), ImageSaver(context, CoroutineDispatchers()), storage,
            analytics, DefaultGenerationLimiter({ null }, graph.preferenceStore), remoteConfig,
            ImageConsumer(graph.preferences, CompositeAdapter(), SharedHelper(), RemoteConfigSource(Any(), Any())))
    }
}
