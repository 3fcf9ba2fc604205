package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import app.flow5.SinglePermissionChecker
import app.locals.CompositionLocals
import app.options.NotificationPermissionPoller
import app.ui.helpers.UiHelpers
import com.zentenix.fashion.common.uikit.compose.organisms.main.pushdialog.PushDialogPermissionViewModel

/**
 * The main screen's push dialog (Android 13+): while the screen is shown, [NotificationPermissionPoller]
 * keeps the view model's dialog state at "POST_NOTIFICATIONS not granted", as the activity's
 * single-permission checker reads it, and UiHelpers.renderPushDialog shows the dialog on that
 * state. [viewModel] null: Hilt's.
 */
@Composable
internal fun PushDialogLayer(viewModel: PushDialogPermissionViewModel?) {
    val pushDialog = viewModel ?: hiltViewModel<PushDialogPermissionViewModel>()
    val permissionChecker = CompositionLocals.LocalSinglePermissionManager.current as SinglePermissionChecker
    LaunchedEffect(pushDialog, permissionChecker) {
        NotificationPermissionPoller(pushDialog.dialogVisible, permissionChecker).poll()
    }
    UiHelpers.renderPushDialog { pushDialog }
}
