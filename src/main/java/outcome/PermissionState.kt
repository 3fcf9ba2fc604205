package outcome

import camera.state.CameraAction

/**
 * What the camera's permission check (TaskHolder kind 12) answers for the action it was asked
 * for: granted, or required with the permissions still refused.
 */
sealed interface PermissionState {
    val request: CameraAction
}

/** Every required permission is granted: the action goes on. */
class PermissionGranted(override val request: CameraAction) : PermissionState

/**
 * Some permissions are not granted: kind 1 when they need a rationale (shown before they are
 * asked again), 0 when they are refused.
 */
class PermissionRequired(
    override val request: CameraAction,
    val permissions: List<String>,
    val kind: Int,
) : PermissionState
