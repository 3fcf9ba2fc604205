package app.permissions

import java.util.HashMap

/**
 * allIsGranted is passed in separately and is not computed from the result map.
 */
data class MultiplePermissionsResult(
    val allIsGranted: Boolean,
    val result: HashMap<Permission, PermissionState>
)
