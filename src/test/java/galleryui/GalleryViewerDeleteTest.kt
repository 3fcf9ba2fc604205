package galleryui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import app.events.ScrollEvent
import app.look.bridge.CompositeAdapter
import backend.Picture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ServedApp

/** The generation viewer's delete: a selected image is deleted on the backend and on the device, and leaves the grid. */
@RunWith(RobolectricTestRunner::class)
class GalleryViewerDeleteTest {
    @get:Rule
    internal val served = ServedApp()
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aSelectedImageIsDeleted() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val graph = served.graph
        runBlocking { graph.authRepository.getToken() }
        val store = served.backend.store
        val (older, _) = (1..2).map { store.add(store.generatedImages, Picture(graph.auth.currentUser!!.uid, "generated/$it.jpg")) }
        val local = CompositeAdapter(graph.database.getStyleDaos())
        activity.setContent { GalleryViewer(null, true, ScrollEvent(), graph.galleryViewModel(local), null) }
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size == 2 }

        // The newest comes first.
        compose.onAllNodes(hasClickAction())[0].performTouchInput { longClick() }
        compose.onNodeWithContentDescription("Delete").performClick()
        compose.onNodeWithText("Delete").performClick()

        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().size == 1 }
        assertEquals(listOf(older.id), store.generatedImages.keys.toList())
        assertEquals(listOf(older.id), runBlocking { local.getGeneratedImages(null) }.map { it.id })
    }
}
