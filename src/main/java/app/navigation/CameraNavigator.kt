package app.navigation

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import app.camera.CameraData
import navigation.PreviewNavigator

/**
 * The camera screen's navigator: the gallery button picks an image through the screen's picker
 * launcher, the settings button opens the settings, and a capture to be previewed opens the preview.
 */
interface CameraNavigator : PreviewNavigator {
    fun openGallery(cameraData: CameraData, launcher: ActivityResultLauncher<PickVisualMediaRequest>)

    fun openSettings()
}
