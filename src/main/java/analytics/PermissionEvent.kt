package analytics

/** The "permission" parameter, as the click-parameter dispatcher names it. */
typealias PermissionEvent = app.analytics.PermissionParam
