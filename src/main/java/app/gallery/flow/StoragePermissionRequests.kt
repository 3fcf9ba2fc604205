package app.gallery.flow

import analytics.AnalyticsTracker
import androidx.compose.runtime.MutableState
import app.flow5.SinglePermissionChecker
import app.permissions.PermissionStatus
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * [StoragePermissionRequest] in the form the picker's permission button (ScreenActionTask mode 1)
 * launches it: the compiled suspend lambda, built with its completion (null: launch supplies it).
 */
@Suppress("UNCHECKED_CAST")
fun StoragePermissionRequest(
    storagePermission: MutableState<PermissionStatus>,
    permissionChecker: SinglePermissionChecker,
    permissionRegistry: AnalyticsTracker,
    completion: Continuation<Unit>?,
): suspend CoroutineScope.() -> Unit = {
    StoragePermissionRequest(storagePermission as MutableState<Any?>, permissionChecker, permissionRegistry).run()
}
