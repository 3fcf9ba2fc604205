package app.permission

/**
 * The push-permission dialog's view model under the name DI gives it (SwitchingProvider id 17, the
 * Hilt view-model key "k5.c", which is also `k5.c_2`): PushDialogPermissionViewModel.
 */
typealias PermissionController = com.zentenix.fashion.common.uikit.compose.organisms.main.pushdialog.PushDialogPermissionViewModel
