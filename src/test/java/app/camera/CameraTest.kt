/*
 * Builds the camera screen by hand over a CameraImpl wired to a single-thread executor and a file
 * storage, inside a Robolectric activity with no camera hardware. One test presses Take photo to
 * see the capture error, then hands a gallery uri straight to the view model and checks that the
 * navigator received it wrapped as a gallery image. The other test grants the camera permission
 * before the activity resumes and runs the initializer. It then dispatches an open and steps the
 * main looper's clock until the camera state carries an error, whose message must then be on
 * screen.
 */
package app.camera

import android.Manifest
import android.net.Uri
import android.os.Looper
import java.time.Duration
import androidx.activity.result.contract.ActivityResultContracts
import app.camera.capture.CameraInitializer
import app.flow5.MultiplePermissionsChecker
import app.permissions.status.PermissionStatusChecker
import app.platform.PermissionLauncher
import camera.state.OpenAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.camera.navigation.CameraDestinationBuilder
import app.camera2.CameraImpl
import app.capture.CameraViewModel
import app.data.FetchRunner
import app.image.model.ImageGallery
import app.image.model.ImageWrapper
import app.ui.screen.CameraScreen
import camera.ResumeHolder
import com.ramcosta.composedestinations.result.ResultBackNavigator
import java.util.concurrent.Executors
import app.bridge.AppBridge
import app.callbacks.IndexedCallback
import app.data.FileStorage
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The camera screen over its view model as DI builds it (SwitchingProvider case 4): a capture with no camera bound shows its error, and an image picked from the gallery goes back to the caller. */
@RunWith(RobolectricTestRunner::class)
class CameraTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun pickedImageGoesBackToTheCaller() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The same executor runs the camera's work and the storage bridge's work.
        val executor = Executors.newSingleThreadExecutor()
        val viewModel = CameraViewModel(
            CameraImpl(
                activity, executor, FetchRunner(activity), ResumeHolder(),
                FileStorage(IndexedCallback(27), IndexedCallback(26), IndexedCallback(28), AppBridge(executor)),
            ),
        )
        val results = mutableListOf<ImageWrapper>()
        // Records each result passed to navigateBack; the other two methods do nothing, since only
        // the returned image is checked.
        val resultNavigator = object : ResultBackNavigator<ImageWrapper> {
            override fun navigateBack(result: ImageWrapper, onlyIfResumed: Boolean) { results += result }
            override fun setResult(result: ImageWrapper) {}
            override fun navigateBack(onlyIfResumed: Boolean) {}
        }
        activity.setContent { CameraScreen(CameraData(), { viewModel.camera }, {}, {}, {}) }
        // No camera can be bound here: a capture fails at once and the screen says why.
        compose.onNodeWithText("Take photo").performClick()
        // onFirst accepts the message on more than one node; assertExists does not wait, so the
        // failed capture must already have reached composition when the click's synchronisation
        // returns.
        compose.onAllNodesWithText("No camera is bound").onFirst().assertExists()

        val uri = Uri.parse("content://media/external/images/media/7")
        // The uri goes straight to the view model without the picker activity; the picked image is
        // expected to arrive through the navigator's navigateBack.
        viewModel.onImagePicked(uri, CameraData(), CameraDestinationBuilder(), resultNavigator)

        // This comparison passes only if ImageWrapper and ImageGallery compare by value, since the
        // expected instance is built fresh here.
        assertEquals(listOf(ImageWrapper(ImageGallery(uri))), results)
    }

    @Test
    fun openingWithNoCameraEndsInTheScreensError() {
        // Only created at first, so the permission grant and the permission checker are set up
        // before start, resume and visible run.
        val started = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val activity = started.get()
        // Granted on the application's shadow, so the status checker finds CAMERA already held
        // when the initializer runs.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val permissions = MultiplePermissionsChecker(
            PermissionLauncher(activity, ActivityResultContracts.RequestMultiplePermissions(), Dispatchers.Main),
            PermissionStatusChecker(activity),
        )
        started.start().resume().visible()
        val executor = Executors.newSingleThreadExecutor()
        val camera = CameraImpl(
            activity, executor, FetchRunner(activity), ResumeHolder(),
            FileStorage(IndexedCallback(27), IndexedCallback(26), IndexedCallback(28), AppBridge(executor)),
        )
        activity.setContent { CameraScreen(CameraData(), { camera }, {}, {}, {}) }
        // runBlocking waits for the initializer to finish before the open action is dispatched.
        runBlocking { CameraInitializer({ camera }, permissions, activity)() }

        // The permission is granted, so the open reaches the camera provider, which has no camera here.
        camera.dispatchCameraAction(OpenAction)
        // CameraX's start retries on the (simulated) clock before it gives up on a device with no camera.
        for (step in 0 until 200) {
            // Up to 200 steps of 100 ms of simulated time, about 20 seconds, each followed by a 10
            // ms real sleep so the executor thread can post its updates; the loop stops early once
            // an error is set.
            if (camera.state.value.error != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        val error = camera.state.value.error
        // If no error arrived within those steps, the test fails here rather than on the non-null
        // assertions below.
        assertNotNull(error)
        // The error's own message text must be shown; onFirst tolerates it appearing on several
        // nodes.
        compose.onAllNodesWithText(error!!.message!!).onFirst().assertExists()
    }
}
