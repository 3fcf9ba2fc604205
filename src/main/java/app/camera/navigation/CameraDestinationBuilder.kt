package app.camera.navigation

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.camera.CameraData
import app.camera.CameraPreviewImageTask
import app.navdeps.NavigatorDeps
import app.navigation.CameraNavigator
import app.navigation4.NavigationHelper
import app.typekey.two.CameraPreviewImageTaskNavTypeHolder

/**
 * The camera screen's navigator (route camera_screen), which its destination requires: the gallery
 * button starts the screen's photo picker, the settings button opens the app's system settings
 * (where a denied camera permission is granted), and a capture to be previewed opens the preview
 * screen (route camera_preview_image_screen/{previewImageTask}).
 */
class CameraDestinationBuilder : NavigationHelper(), CameraNavigator {
    override fun openGallery(cameraData: CameraData, launcher: ActivityResultLauncher<PickVisualMediaRequest>) {
        // The launcher's result goes back to the camera screen with its cameraData.
        launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    override fun openSettings() {
        val activity = navigatorDeps.activity
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + activity.packageName),
        )
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        activity.startActivity(intent)
    }

    override fun goBack() {
        popBackStack()
    }

    override val destinations: NavigatorDeps get() = navigatorDeps

    override fun openPreview(uri: Uri) {
        // The task travels as the preview route's path argument, serialized by its nav type.
        val task = CameraPreviewImageTaskNavTypeHolder.navType.stringSerializer.serializeParcelable(CameraPreviewImageTask(uri))
        getNavController().navigateInRoot(
            android.support.v4.media.session.a_2.e("camera_preview_image_screen/" + Uri.encode(task)),
        )
    }
}
