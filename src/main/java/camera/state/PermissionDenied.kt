/*
 * Permission state listing the camera permissions that were refused.
 */
package camera.state

data class PermissionDenied(
    val permissions: List<CameraPermission>,
) : CameraPermissionState
