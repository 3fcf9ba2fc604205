package app.tryon

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.flow5.SinglePermissionChecker
import app.permissions.PermissionStatus
import app.ui.screen.pickImageRequest
import app.events.ImageGenerationScreen
import app.image.model.ImagePickerArg
import app.gallery.flow.StoragePermissionRequest
import analytics.events.NavigationEvent
import analytics.AnalyticsTracker
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The app's modes of the R8-merged ScreenActionTask, moved here from ScreenActionTask.kt (whose class,
// now LibraryScreenActionTask, stays left out with the modes of another version: 0, a try-on that
// resets a selected app.model.Model and opens the custom prompt with a base prompt, and the default
// branch, a choice under app.prompt.CustomPromptSettings' limit of app.selection.SelectableItems):
// the media picker's photo-permission button (mode 1) and its system photo picker (mode 2).
/**
 * Each mode reads the five untyped slots as different types, so a slot must hold exactly what its
 * mode casts it to, or invoke fails with ClassCastException. Note that the constructors pass extra
 * and secondary to the primary constructor in a different order than they declare them.
 */
class ScreenActionTask(
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val mode: Int
) : () -> Unit {

    /**
     * Mode 1 handles the storage-permission button on the image generation screen.
     */
    constructor(
        target: CoroutineScope,
        payload: MutableState<PermissionStatus>,
        secondary: ImageGenerationScreen,
        tertiary: SinglePermissionChecker,
        extra: AnalyticsTracker
    ) : this(target, payload, extra, secondary, tertiary, 1)

    /**
     * Mode 2 opens the system image picker.
     */
    constructor(
        extra: AnalyticsTracker,
        target: ImagePickerArg,
        payload: List<*>,
        secondary: ActivityResultLauncher<Any?>,
        tertiary: ActivityResultLauncher<Any?>
    ) : this(target, payload, extra, secondary, tertiary, 2)

    override fun invoke() {
        when (mode) {
            1 -> {
                val state = payload as MutableState<PermissionStatus>
                // With SHOW_RATIONALE, the permission is requested again in-app. In any other
                // state, the user is sent to this app's system settings page to grant it by hand.
                if (state.value == PermissionStatus.SHOW_RATIONALE) {
                    val block = StoragePermissionRequest(
                        state,
                        tertiary as SinglePermissionChecker,
                        extra as AnalyticsTracker,
                        null
                    )

                    (target as CoroutineScope).launch(block = block)
                } else {
                    val context = (secondary as ImageGenerationScreen).navigatorDeps.activity
                    val intent = Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + context.packageName)
                    )

                    intent.addCategory("android.intent.category.DEFAULT")
                    intent.addFlags(268435456)
                    context.startActivity(intent)
                }
            }

            2 -> {
                val tracker = extra as AnalyticsTracker
                tracker.track(NavigationEvent.OPEN_SYSTEM_IMAGE_PICKER)
                // The tertiary launcher is used only when more than one image may be chosen and
                // nothing is selected yet. A single-image picker, or a list that already has
                // items, always uses secondary.
                if ((target as ImagePickerArg).maxSelection != 1 && (payload as List<*>).isEmpty()) {
                    val request = pickImageRequest()
                    (tertiary as ActivityResultLauncher<Any?>).launch(request)
                } else {
                    val request = pickImageRequest()
                    (secondary as ActivityResultLauncher<Any?>).launch(request)
                }
            }
        }
    }
}
