package app.permissions

/**
 * Status of one runtime permission: granted, refused with a rationale to show, or refused. Order
 * as in app.gallery.flow.PermissionStateMap's switch table.
 */
enum class PermissionStatus {
    GRANTED,
    SHOW_RATIONALE,
    DENIED,
}
