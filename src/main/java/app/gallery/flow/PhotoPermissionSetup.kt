/*
 * Logs that the custom gallery opened and its camera permission state, then reloads the view
 * model.
 */
package app.gallery.flow

import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import analytics.events.UiEvent
import app.auth.jwk.CustomGalleryPermissionState
import app.gallery2.GalleryViewModel
import app.gallery2.ResetLambda
import app.image.model.ImagePickerArg
import app.ui.screens.ActionDispatcher
import kotlinx.coroutines.launch

class PhotoPermissionSetup(
    val permissionsManager: AnalyticsTracker,
    val isAllowed: Boolean,
    val viewModel: GalleryViewModel,
    val args: ImagePickerArg,
) {
    suspend fun setup() {
        permissionsManager.trackWithMap(UiEvent.OPEN_CUSTOM_GALLERY, ActionDispatcher(args, 11))
        permissionsManager.trackWithMap(UiEvent.CUSTOM_GALLERY_CAMERA_PERMISSION, CustomGalleryPermissionState(isAllowed, 1))
        viewModel.reload()
        // The reset is launched in the view model's scope, so setup returns without waiting for it
        // to finish.
        viewModel.viewModelScope.launch {
            ResetLambda(viewModel, false).run()
        }
    }
}
