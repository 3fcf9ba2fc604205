/*
 * Requests runtime permissions through the injected helper and sorts the answers into GRANTED,
 * SHOW_RATIONALE and DENIED sets, wrapped in a PermissionsResult. requestPermissions always
 * launches a request for the whole set. requestPermissionsIfNeeded first reads the remembered
 * statuses and launches only for the rest, and skips the launch when remembered grants already
 * cover every permission. Both run the launch on the helper's own dispatcher through withContext.
 */
package app.flow5

import app.data.ViewModelHelper
import app.dispatch3.CallbackDispatcher
import app.permissions.PermissionStatus
import app.permissions.PermissionsResult
import kotlinx.coroutines.withContext

class MultiplePermissionsChecker(
    private val multiplePermissionsRequester: ViewModelHelper,
    private val permissionRememberer: CallbackDispatcher,
) {
    companion object {
        /**
         * Each call builds a fresh map with three empty sets, so results from one request do not
         * carry into the next.
         */
        private fun createResultMap() = hashMapOf(
            PermissionStatus.GRANTED to hashSetOf<String>(),
            PermissionStatus.SHOW_RATIONALE to hashSetOf<String>(),
            PermissionStatus.DENIED to hashSetOf<String>(),
        )

        /**
         * Compares counts only. With permissions {A, B, C} and GRANTED {A, C} it gives 2 vs 3,
         * false, while an empty request gives 0 vs 0, true.
         */
        private fun allGranted(
            result: HashMap<PermissionStatus, HashSet<String>>,
            permissions: Set<String>,
        ) = result[PermissionStatus.GRANTED]?.size == permissions.size
    }

    suspend fun requestPermissions(permissions: HashSet<String>): PermissionsResult {
        val permissionsArray = permissions.toTypedArray()
        val permissionsResultMap: Map<String, Boolean> = withContext(multiplePermissionsRequester.dispatcher) {
            multiplePermissionsRequester.launchForResult(permissionsArray)
        }
        val resultMap = createResultMap()

        permissionsResultMap.forEach {
            resultMap[PermissionStatus.SHOW_RATIONALE]?.remove(it.key)

            if (it.value) {
                resultMap[PermissionStatus.GRANTED]?.add(it.key)
            } else {
                resultMap[PermissionStatus.DENIED]?.add(it.key)
            }
        }

        return PermissionsResult(
            allGranted = allGranted(resultMap, permissions),
            permissionsResultMap = resultMap,
        )
    }

    suspend fun requestPermissionsIfNeeded(permissions: Set<String>): PermissionsResult {
        val resultMap = createResultMap()
        val permissionsForRequest = arrayListOf<String>()

        // Only permissions without a remembered status are requested
        for (permission in permissions) {
            val checkPermissionState = permissionRememberer.getPermissionStatus(permission)

            if (checkPermissionState != null) {
                // A remembered status goes into its set without a request; a status that has no
                // set in the map is skipped by the safe call.
                resultMap[checkPermissionState]?.add(permission)
            } else {
                permissionsForRequest.add(permission)
            }
        }

        return if (allGranted(resultMap, permissions)) {
            PermissionsResult(
                allGranted = true,
                permissionsResultMap = resultMap,
            )
        } else {
            // Example: A remembered GRANTED, B remembered DENIED, C unknown. Only [C] is launched,
            // and even if C is granted the result is not allGranted, because B stays in DENIED.
            val permissionsArray = permissionsForRequest.toTypedArray()
            val permissionsResultMap: Map<String, Boolean> = withContext(multiplePermissionsRequester.dispatcher) {
                multiplePermissionsRequester.launchForResult(permissionsArray)
            }

            permissionsResultMap.forEach {
                if (it.value) {
                    resultMap[PermissionStatus.GRANTED]?.add(it.key)
                } else {
                    resultMap[PermissionStatus.DENIED]?.add(it.key)
                }
            }

            PermissionsResult(
                allGranted = allGranted(resultMap, permissions),
                permissionsResultMap = resultMap,
            )
        }
    }
}
