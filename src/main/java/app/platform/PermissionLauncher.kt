package app.platform

/** Launches a permission request from the activity and suspends until its result (the activity-result helper). */
typealias PermissionLauncher = app.data.ViewModelHelper
