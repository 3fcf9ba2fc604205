/*
 * Permission state listing the camera permissions for which a rationale applies.
 */
package camera.state

data class PermissionShowRationale(
    val permissions: List<CameraPermission>,
) : CameraPermissionState
