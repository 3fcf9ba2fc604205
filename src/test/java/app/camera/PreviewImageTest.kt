/*
 * Renders the preview screen in a Robolectric activity with a hand-made result navigator, clicks
 * Continue and checks what was sent back. Only the two-argument navigateBack records its result.
 * setResult and the plain navigateBack record nothing, so the list holds only results delivered
 * together with a navigate-back.
 */
package app.camera

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import app.camera.nav.CameraPreviewImageArgs
import app.camera.nav.CameraPreviewImageDestination
import app.camera.navigation.CameraPreviewImageBuilder
import app.helpers.AppHelpers
import com.ramcosta.composedestinations.result.ResultBackNavigator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The camera's preview screen, opened with its route's task, answers the camera with the image taken on. */
@RunWith(RobolectricTestRunner::class)
class PreviewImageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun continueSendsTheImageBackAsAllowed() {
        val uri = Uri.parse("file:///tmp/photo.jpg")
        // The bundle carries the task under the key previewImageTask. If the value that comes back
        // is of another type, the cast throws at once, before anything is rendered.
        val args = CameraPreviewImageDestination.e(bundleOf("previewImageTask" to CameraPreviewImageTask(uri))) as CameraPreviewImageArgs
        val results = mutableListOf<CameraPreviewImageResult>()
        val resultNavigator = object : ResultBackNavigator<CameraPreviewImageResult> {
            override fun navigateBack(result: CameraPreviewImageResult, onlyIfResumed: Boolean) { results += result }
            override fun setResult(result: CameraPreviewImageResult) {}
            override fun navigateBack(onlyIfResumed: Boolean) {}
        }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            AppHelpers.PreviewImageScreen(args.previewImageTask, CameraPreviewImageBuilder(), resultNavigator)
        }

        compose.onNodeWithText("Continue").performClick()

        // Exactly one result, equal to CameraPreviewImageResult(true, uri), must have been
        // recorded. An empty list means Continue never navigated back with a result, and a second
        // entry means it did so twice.
        assertEquals(listOf(CameraPreviewImageResult(true, uri)), results)
    }
}
