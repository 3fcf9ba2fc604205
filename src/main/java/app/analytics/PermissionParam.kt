package app.analytics

/**
 * The "permission" parameter of the permission events: granted in full, refused with a
 * rationale to show, or refused. The values are the constants' names in lower case: the app's own
 * strings are not in the code.
 */
enum class PermissionParam(val value: String) {
    FULL("full"),
    RATIONALE("rationale"),
    NO("no"),
}
