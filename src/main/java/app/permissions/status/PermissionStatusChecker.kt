package app.permissions.status

/** Remembers and reads each permission's status for the activity (the permission rememberer). */
typealias PermissionStatusChecker = app.dispatch3.CallbackDispatcher
