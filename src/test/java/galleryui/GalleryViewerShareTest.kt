/*
 * Puts one generated image into the gallery grid and checks that sharing it opens the system
 * chooser. The test signs in, loads the profile and uploads a small PNG to storage. It then
 * records a Picture for that path in the served backend's store and composes GalleryViewer over
 * the graph's view model. Once one long-clickable image appears, a long press selects it and a
 * click on the first button-role node shares it. The step order matters: the record is added only
 * after the upload completes, and the grid is composed only after both exist.
 */
package galleryui

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import app.events.ScrollEvent
import app.gallery2.GalleryViewModel
import backend.Picture
import com.google.firebase.storage.FirebaseStorage
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ServedApp

/** The generation viewer's share, through the first commit's gallery grid: a selected generated image goes to the system chooser (the view model's share, ExportSelectedLambda). */
@RunWith(RobolectricTestRunner::class)
class GalleryViewerShareTest {
    /**
     * The served app's rule is ordered before the compose rule, so its graph and backend are in
     * place around the compose rule and the test body.
     */
    @get:Rule(order = 0)
    internal val served = ServedApp()
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aSelectedImageReachesTheChooser() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val graph = served.graph
        // The picture below is recorded under auth.currentUser's uid, read with !!, so sign-in has
        // to finish first.
        runBlocking { graph.authRepository.getToken() }
        // The profile on the device (as start-up leaves it): the share asks whether the user is subscribed.
        runBlocking { graph.profileRepository().getProfile(true) }
        // A 40×30 ARGB bitmap is compressed as PNG, giving real image bytes for the upload.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val upload = FirebaseStorage.getInstance().reference.child("generated/1.png").putBytes(png.toByteArray())
        // The upload is polled every 10 ms with no timeout, so an upload that never completes
        // holds the test here.
        while (!upload.isComplete) Thread.sleep(10)
        val store = served.backend.store
        // The record uses the same storage path as the upload, so the grid's entry points at bytes
        // that exist.
        store.add(store.generatedImages, Picture(graph.auth.currentUser!!.uid, "generated/1.png"))
        activity.setContent { GalleryViewer(null, true, ScrollEvent(), graph.viewModel<GalleryViewModel>(), null) }
        // Each poll idles the main looper so work posted there runs; it waits up to 20 s for
        // exactly one matching image.
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodes(images).fetchSemanticsNodes().size == 1 }

        compose.onAllNodes(images)[0].performTouchInput { longClick() }
        // The selection's actions: share, then delete.
        compose.onAllNodes(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))[0].performClick()

        val application = shadowOf(activity.application)
        // peekNextStartedActivity leaves the intent in place, and the sleep gives background work
        // time between polls; the next line then consumes the intent.
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); application.peekNextStartedActivity() != null }
        val chooser = application.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual share intent as its EXTRA_INTENT, which must be
        // ACTION_SEND.
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
    }

    /** The grid's images (a long press selects). */
    private val images = SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick)
}
