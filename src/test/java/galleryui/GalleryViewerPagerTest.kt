package galleryui

import app.gallery2.GalleryViewModel
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.events.ScrollEvent
import app.generation.viewmodel.GenerationViewModel
import backend.Picture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.MediaStoreImages
import testsupport.ServedApp

/** The generation viewer opened on its pager (the first commit's ImageScreen): the generated images page by page, and Save stores the one shown on the device. */
@RunWith(RobolectricTestRunner::class)
class GalleryViewerPagerTest {
    @get:Rule(order = 0)
    internal val served = ServedApp()
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun thePagerSavesTheImageShown() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        Robolectric.setupContentProvider(MediaStoreImages::class.java, MediaStore.AUTHORITY)
        val graph = served.graph
        runBlocking { graph.authRepository.getToken() }
        val store = served.backend.store
        (1..2).forEach { store.add(store.generatedImages, Picture(graph.auth.currentUser!!.uid, "generated/$it.jpg")) }
        val generation = graph.viewModel<GenerationViewModel>()
        activity.setContent { GalleryViewer(null, false, ScrollEvent(), graph.viewModel<GalleryViewModel>(), generation) }
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("1/2").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Save").performClick()

        val saved = { activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DISPLAY_NAME), null, null, null)!!.use { it.count } }
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); saved() > 0 }
        assertEquals(1, saved())
    }
}
