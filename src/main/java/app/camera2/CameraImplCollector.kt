package app.camera2

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import camera.state.CameraState
import camera.state.CaptureAction
import camera.state.CaptureError
import camera.state.OpenAction
import camera.state.PermissionDenied
import kotlinx.coroutines.flow.update

/**
 * CameraImpl's own subscriber to its events, beside CameraInitializer's chain (which binds the
 * camera and runs the action on it): it keeps the state the camera screen shows in step. Opening
 * the camera checks the camera permission (refused: PermissionDenied, which the screen answers
 * with its settings dialog); a capture clears the last error and marks the camera busy, and its
 * outcome (a preview event) ends that and keeps a failure to show.
 */
class CameraImplCollector(private val camera: CameraImpl) {
    suspend fun invoke(event: CameraEvent) {
        when (event) {
            OpenAction -> {
                val granted = ContextCompat.checkSelfPermission(camera.context, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED
                val permissionState = if (granted) CameraState.Initial else PermissionDenied(listOf(Manifest.permission.CAMERA))
                camera.cameraStateFlow.update { it.copy(cameraState = permissionState) }
            }
            CaptureAction -> camera.cameraStateFlow.update { it.copy(error = null, isCapturing = true) }
            else -> Unit
        }
    }

    fun onCaptureResult(result: PreviewEvent) {
        camera.cameraStateFlow.update { it.copy(error = (result as? CaptureError)?.exception, isCapturing = false) }
    }
}
