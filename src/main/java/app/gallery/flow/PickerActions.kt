package app.gallery.flow

import analytics.AnalyticsTracker
import analytics.events.NavigationEvent
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.runtime.MutableState
import app.events.ImageGenerationScreen
import app.flow5.SinglePermissionChecker
import app.image.model.ImagePickerArg
import app.image.model.ImageWrapper
import app.permissions.PermissionStatus
import app.ui.screen.pickImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The media picker's two actions as app.tryon.ScreenActionTask holds them (modes 2 and 1; that
// merged class stays left out, waiting for the names of its other modes).

/**
 * The system photo picker (the top bar action on the gallery tab), counted as
 * OPEN_SYSTEM_IMAGE_PICKER: the multiple-image picker when more than one image may be chosen and
 * none is chosen yet, else the single-image one.
 */
fun openImagePicker(
    analytics: AnalyticsTracker,
    arg: ImagePickerArg,
    chosenImages: List<ImageWrapper>,
    singlePicker: ActivityResultLauncher<PickVisualMediaRequest>,
    multiplePicker: ActivityResultLauncher<PickVisualMediaRequest>,
) {
    analytics.track(NavigationEvent.OPEN_SYSTEM_IMAGE_PICKER)
    if (arg.maxSelection != 1 && chosenImages.isEmpty()) {
        multiplePicker.launch(pickImageRequest())
    } else {
        singlePicker.launch(pickImageRequest())
    }
}

/**
 * The photo permission's button: with SHOW_RATIONALE the permission is asked for again in the
 * app; otherwise the app's system settings page opens, where it is granted by hand.
 */
fun requestMediaPermission(
    scope: CoroutineScope,
    permission: MutableState<Any?>,
    navigator: ImageGenerationScreen,
    permissionChecker: SinglePermissionChecker,
    analytics: AnalyticsTracker,
) {
    if (permission.value == PermissionStatus.SHOW_RATIONALE) {
        scope.launch { StoragePermissionRequest(permission, permissionChecker, analytics).run() }
    } else {
        val context = navigator.navigatorDeps.activity
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.packageName))
        intent.addCategory("android.intent.category.DEFAULT")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
