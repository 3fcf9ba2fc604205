package app.permissions

import java.util.HashMap

/**
 * allGranted is passed in separately and is not computed from the result map.
 */
data class MultiplePermissionsResult(
    val allGranted: Boolean,
    val permissionsResultMap: HashMap<PermissionStatus, HashSet<String>>
)

/** The result of a multiple-permissions request, under the name MultiplePermissionsChecker uses. */
typealias PermissionsResult = MultiplePermissionsResult
