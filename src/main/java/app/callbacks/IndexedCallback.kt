package app.callbacks

import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import app.camera.state.CameraStateTransition
import app.camera.state.StateUpdate
import camera.CameraActionStep
import camera.state.CameraAction

/**
 * The camera's action steps that DI hands to FileStorage, one class for its kinds (26, 27, 28). No
 * file shows more of a step than its place in CameraActionHandler: it runs on the bound camera and
 * answers the state that follows, so each kind reports its action carried out, as open and close do.
 */
class IndexedCallback(val kind: Int) : CameraActionStep {
    override suspend fun execute(cameraInfo: CameraInfo, cameraControl: CameraControl, action: CameraAction): StateUpdate =
        CameraStateTransition(cameraAction = action)
}
