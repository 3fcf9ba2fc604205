/*
 * Checks or requests a single permission, mapping the helper's Boolean answer to GRANTED or
 * DENIED.
 */
package app.flow5

import app.data.ViewModelHelper
import app.dispatch3.CallbackDispatcher
import app.permissions.PermissionStatus
import kotlinx.coroutines.withContext

class SinglePermissionChecker(
    private val permissionRequester: ViewModelHelper,
    val permissionRememberer: CallbackDispatcher,
) {
    /**
     * Consults only the remembered status without calling the requester; a null status counts as
     * not granted.
     */
    fun isGranted(permission: String): Boolean {
        return permissionRememberer.getPermissionStatus(permission) == PermissionStatus.GRANTED
    }

    suspend fun requestPermissionStatus(permission: String): PermissionStatus {
        val permissionIsGranted: Boolean = withContext(permissionRequester.dispatcher) {
            permissionRequester.launchForResult(permission)
        }

        return if (permissionIsGranted) {
            PermissionStatus.GRANTED
        } else {
            PermissionStatus.DENIED
        }
    }

    /**
     * Gives the same result as requestPermissionStatus. Both launch on the helper's dispatcher,
     * neither calls permissionRememberer, and neither ever returns SHOW_RATIONALE.
     */
    suspend fun requestPermission(permission: String): PermissionStatus {
        val permissionIsGranted: Boolean = withContext(permissionRequester.dispatcher) {
            permissionRequester.launchForResult(permission)
        }
        return when (permissionIsGranted) {
            true -> PermissionStatus.GRANTED
            false -> PermissionStatus.DENIED
        }
    }
}
