package app.camera2

import camera.state.CaptureAction
import camera.state.CaptureError
import kotlinx.coroutines.flow.update

/**
 * CameraImpl's own subscriber to its events, beside CameraInitializer's chain (which checks the
 * permissions, binds the camera and runs the action on it): it keeps the capture state the camera
 * screen shows in step. A capture clears the last error and marks the camera busy (failing at
 * once when no camera is bound), and its outcome (a preview event) ends that and keeps a failure
 * to show.
 */
class CameraImplCollector(private val camera: CameraImpl) {
    suspend fun invoke(event: CameraEvent) {
        when (event) {
            CaptureAction -> {
                camera.cameraStateFlow.update { it.copy(error = null, isCapturing = true) }
                // CameraBinder keeps the bound camera in previewStartHelper: with none bound there is
                // nothing to take the picture, so the capture fails at once.
                if (camera.previewStartHelper.state == null) {
                    camera.previewEvents.emit(CaptureError(IllegalStateException("No camera is bound")))
                }
            }
            else -> Unit
        }
    }

    fun onCaptureResult(result: PreviewEvent) {
        camera.cameraStateFlow.update { it.copy(error = (result as? CaptureError)?.exception, isCapturing = false) }
    }
}
