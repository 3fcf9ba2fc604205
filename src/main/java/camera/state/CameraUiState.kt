package camera.state

/**
 * UI state of the camera screen.
 */
data class CameraUiState(
    val cameraState: CameraPermissionState,
    val isTorchOn: TorchState,
    val cameraInUse: CameraLens,
    val zoomValueSet: Int,
) {
    /**
     * Null unless cameraState is PermissionDenied. At most one of these two lists is non-null.
     */
    val deniedPermissions: List<CameraPermission>? = (cameraState as? PermissionDenied)?.permissions
    val rationalePermissions: List<CameraPermission>? = (cameraState as? PermissionShowRationale)?.permissions
}
