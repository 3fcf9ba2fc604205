/*
 * Unlike the check, always requests the media permission, stores the returned status in the shared
 * state, then logs the photo permission event with parameters read from that state.
 */
package app.gallery.flow

import androidx.compose.runtime.MutableState
import analytics.AnalyticsTracker
import analytics.events.UiEvent
import app.flow5.SinglePermissionChecker
import app.ui.state.StateBinding

class StoragePermissionRequest(
    private val storagePermission: MutableState<Any?>,
    private val permissionChecker: SinglePermissionChecker,
    private val permissionRegistry: AnalyticsTracker,
) {
    suspend fun run() {
        val permission = mediaPermission
        val status = permissionChecker.requestPermission(permission)
        storagePermission.value = status
        permissionRegistry.trackWithMap(UiEvent.CUSTOM_GALLERY_PHOTO_PERMISSION, StateBinding(storagePermission, 1))
    }
}
