package camera.state

/**
 * The camera screen's permission state, CameraUiState.cameraState: Initial until the permissions
 * are asked, then PermissionDenied or PermissionShowRationale with the permissions concerned.
 */
sealed interface CameraState {
    object Initial : CameraState
}

/** The name CameraUiState and the permission states give [CameraState]. */
typealias CameraPermissionState = CameraState

/** A permission name, as MultiplePermissionsChecker asks for and reports them. */
typealias CameraPermission = String
