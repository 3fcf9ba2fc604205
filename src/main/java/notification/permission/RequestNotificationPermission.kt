/*
 * Gets the notification posting permission status, reports it to analytics and then logs it. A
 * remembered status is used when present, and only a null one triggers a fresh status request.
 */
package notification.permission

import android.Manifest.permission.POST_NOTIFICATIONS
import analytics.AnalyticsTracker
import app.flow5.SinglePermissionChecker
import app.permissions.PermissionStatus
import app.ui.helpers.UiHelpers
import logging.Logger

internal class RequestNotificationPermission(
    private val context: SinglePermissionChecker,
    private val state: AnalyticsTracker
) {
    suspend fun request() {
        val status = context.permissionRememberer.getPermissionStatus(POST_NOTIFICATIONS)
            ?: context.requestPermissionStatus(POST_NOTIFICATIONS)
        UiHelpers.reportPermissionResult(state, status)
        when (status) {
            PermissionStatus.GRANTED -> {
                Logger.log("Permission is granted")
            }

            // This is the only branch that acts again, by requesting the permission directly; the
            // granted and denied branches only log.
            PermissionStatus.SHOW_RATIONALE -> {
                Logger.log("Show rationale")
                context.requestPermission(POST_NOTIFICATIONS)
            }

            PermissionStatus.DENIED -> {
                Logger.log("Permission is denied")
            }
        }
    }
}
