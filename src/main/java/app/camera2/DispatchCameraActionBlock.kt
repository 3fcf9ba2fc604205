package app.camera2

import camera.state.CameraAction

/**
 * The body CameraImpl.dispatchCameraAction launches: the action goes into the event channel.
 * The channel never suspends an emit (one slot, oldest dropped), so a burst of actions leaves
 * only the latest pending.
 */
class DispatchCameraActionBlock(
    private val camera: CameraImpl,
    private val cameraAction: CameraAction,
) {
    suspend operator fun invoke() {
        camera.cameraEventChannel.emit(cameraAction)
    }
}
