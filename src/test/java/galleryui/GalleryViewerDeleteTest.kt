package galleryui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import app.events.ScrollEvent
import app.gallery2.GalleryViewModel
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

/**
 * The generation viewer's delete, through the first commit's gallery grid: two selected images are kept when the confirm is
 * cancelled, and deleted on the backend and on the device after it, leaving the grid.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryViewerDeleteTest {
    @get:Rule(order = 0)
    internal val served = ServedApp()
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun twoSelectedImagesAreKeptOnCancelAndDeletedAfterTheConfirm() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val graph = served.graph
        runBlocking { graph.authRepository.getToken() }
        val store = served.backend.store
        val (oldest, _, _) = (1..3).map { store.add(store.generatedImages, Picture(graph.auth.currentUser!!.uid, "generated/$it.jpg")) }
        val local = CompositeAdapter(graph.database.getStyleDaos())
        activity.setContent { GalleryViewer(null, true, ScrollEvent(), graph.viewModel<GalleryViewModel>(), null) }
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodes(images).fetchSemanticsNodes().size == 3 }

        // The newest comes first: a long press selects it and a tap the next one.
        compose.onAllNodes(images)[0].performTouchInput { longClick() }
        compose.onAllNodes(images)[1].performClick()
        compose.onNodeWithText("2 selected").assertExists()
        // The selection's actions: share, then delete.
        compose.onAllNodes(actions)[1].performClick()
        compose.onNode(hasText("Cancel") and hasAnyAncestor(isDialog())).performClick()
        compose.onNodeWithText("2 selected").assertExists()
        assertEquals(3, store.generatedImages.size)
        compose.onAllNodes(actions)[1].performClick()
        compose.onNode(hasText("Delete") and hasAnyAncestor(isDialog())).performClick()

        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodes(images).fetchSemanticsNodes().size == 1 }
        assertEquals(listOf(oldest.id), store.generatedImages.keys.toList())
        // The reload after the delete stores the backend's list on the device anew (cleared, then stored).
        compose.waitUntil(20_000) { runBlocking { local.getGeneratedImages(null) }.isNotEmpty() }
        assertEquals(listOf(oldest.id), runBlocking { local.getGeneratedImages(null) }.map { it.id })
    }

    private val images = SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick)
    private val actions = hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
}
