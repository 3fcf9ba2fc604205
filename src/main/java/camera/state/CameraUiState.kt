package camera.state

/**
 * UI state of the camera screen.
 */
data class CameraUiState(
    val cameraState: CameraPermissionState,
    val isTorchOn: TorchState,
    val cameraInUse: CameraLens,
    val zoomValueSet: Int,
    /** The last capture's failure, shown to the user until the next capture. */
    val error: Throwable? = null,
    /** True from a capture's start until its outcome arrives. */
    val isCapturing: Boolean = false,
) {
    /** True once the camera permission was asked and refused. */
    val isPermissionDenied: Boolean = cameraState is PermissionDenied

    /**
     * Null unless cameraState is PermissionDenied. At most one of these two lists is non-null.
     */
    val deniedPermissions: List<CameraPermission>? = (cameraState as? PermissionDenied)?.permissions
    val rationalePermissions: List<CameraPermission>? = (cameraState as? PermissionShowRationale)?.permissions
}
