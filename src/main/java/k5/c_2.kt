package k5

/**
 * The push-permission dialog's view model under its compiled name (the Hilt view-model key "k5.c";
 * the main screen hands it to renderPushDialog).
 */
typealias c_2 = com.zentenix.fashion.common.uikit.compose.organisms.main.pushdialog.PushDialogPermissionViewModel
