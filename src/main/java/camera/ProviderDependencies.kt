package camera

import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import app.camera.state.StateUpdate
import camera.state.CameraAction
import java.util.concurrent.Executor

/**
 * What CameraActionHandler uses beside the bound camera: the steps that bind and release
 * actions run on the camera's info and control, and the executor a capture reports on.
 */
class ProviderDependencies(
    val binder: CameraActionStep,
    val releaser: CameraActionStep,
    val executorHolder: ExecutorHolder,
)

/** Runs one action on a bound camera and gives the state that follows. */
fun interface CameraActionStep {
    suspend fun execute(cameraInfo: CameraInfo, cameraControl: CameraControl, action: CameraAction): StateUpdate
}

/** The executor the camera's callbacks run on, shared with CameraImpl. */
class ExecutorHolder(val executor: Executor)
