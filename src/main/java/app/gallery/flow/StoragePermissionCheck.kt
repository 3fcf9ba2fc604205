/*
 * Reads the remembered status of the media permission and asks the checker only when none is
 * remembered.
 */
package app.gallery.flow

import androidx.compose.runtime.MutableState
import analytics.AnalyticsTracker
import analytics.events.UiEvent
import app.flow5.SinglePermissionChecker
import app.ui.state.StateBinding

class StoragePermissionCheck(
    private val storagePermission: MutableState<Any?>,
    private val permissionChecker: SinglePermissionChecker,
    private val permissionRegistry: AnalyticsTracker,
) {
    suspend fun run() {
        val permission = mediaPermission
        val status = permissionChecker.permissionRememberer.getPermissionStatus(permission) ?: permissionChecker.requestPermissionStatus(permission)
        // The state is written before tracking because StateBinding kind 1 fills the event's
        // permission parameter from it.
        storagePermission.value = status
        permissionRegistry.trackWithMap(UiEvent.CUSTOM_GALLERY_PHOTO_PERMISSION, StateBinding(storagePermission, 1))
    }
}
