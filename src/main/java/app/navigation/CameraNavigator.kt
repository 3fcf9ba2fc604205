package app.navigation

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import app.camera.CameraData
import app.navdeps.NavigatorDeps
import navigation.PreviewNavigator

/**
 * The camera screen's navigator: the gallery button picks an image through the screen's picker
 * launcher, the settings button opens the settings, a capture to be previewed opens the preview,
 * and back leaves the screen.
 */
interface CameraNavigator : PreviewNavigator {
    fun openGallery(cameraData: CameraData, launcher: ActivityResultLauncher<PickVisualMediaRequest>)

    fun openSettings()

    /** Leaves the camera screen. */
    fun goBack()

    /** The deps of the destination this navigator was composed for (its current entry). */
    val destinations: NavigatorDeps
}
