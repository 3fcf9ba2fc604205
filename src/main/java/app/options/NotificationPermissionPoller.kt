/*
 * Checks the notification permission every ten seconds in an endless loop, which stops only when
 * the calling coroutine is cancelled.
 */
package app.options

import androidx.compose.runtime.MutableState
import app.flow5.SinglePermissionChecker
import kotlinx.coroutines.delay

class NotificationPermissionPoller(
    private val permissionState: MutableState<Boolean>,
    private val permissionChecker: SinglePermissionChecker
) {
    suspend fun poll() {
        while (true) {
            permissionChecker.isGranted(android.Manifest.permission.POST_NOTIFICATIONS).also {
                // The stored value is inverted, so true means the permission is missing.
                permissionState.value = !it
            }
            delay(10000)
        }
    }
}
