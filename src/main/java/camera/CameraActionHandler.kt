/*
 * Turns the state emitted once a camera is bound into the next state update on the given
 * collector. Any other state is passed through unchanged. A binding state first yields a progress
 * update and then the result of its camera action. For bind and release that result comes from the
 * binder and releaser in the dependencies, for capture or focus from starting a picture on the
 * bound ImageCapture, and for open or close from a plain transition.
 */
package camera

import androidx.camera.core.ImageCapture
import app.camera.state.CameraBindingAction
import app.camera.state.CameraSessionAction
import app.camera.state.CameraStateTransition
import app.camera.state.StateUpdate
import camera.state.NoAction
import camera.state.OpenAction
import camera.state.CloseAction
import camera.state.BindAction
import camera.state.ReleaseAction
import camera.state.CaptureAction
import camera.state.FocusAction
import kotlinx.coroutines.flow.FlowCollector

class CameraActionHandler(
    private val initialState: StateUpdate,
    private val dependencies: ProviderDependencies,
    private val captureDeps: ImageCapture.OutputFileOptions?,
    private val callbackDeps: ImageCapture.OnImageSavedCallback?,
) {
    suspend fun handle(
        collector: FlowCollector<StateUpdate>,
    ) {
        // Only a binding state carries the camera info, control and capture use case the branches
        // below need.
        if (initialState !is CameraBindingAction) {
            collector.emit(initialState)
            return
        }

        // Binding
        collector.emit(
            CameraSessionAction(
                action = initialState.cameraAction,
                progress = 1,
                required = false,
            )
        )

        val action = initialState.cameraAction
        // The when is an expression without an else, so the compiler requires a branch for every
        // kind of camera action; a new kind must be handled here.
        val newState = when (action) {
            NoAction -> initialState
            is OpenAction -> CameraStateTransition(cameraAction = action)
            is CloseAction -> CameraStateTransition(cameraAction = action)
            is BindAction -> {
                dependencies.binder.execute(
                    initialState.cameraInfo,
                    initialState.cameraControl,
                    action
                )
            }
            is ReleaseAction -> {
                dependencies.releaser.execute(
                    initialState.cameraInfo,
                    initialState.cameraControl,
                    action
                )
            }
            is CaptureAction, is FocusAction -> {
                initialState.imageCapture.run {
                    // Both the output options and the saved callback are needed to take a picture;
                    // if either is null no picture is taken and a session action with progress 0
                    // is emitted instead.
                    if (captureDeps != null && callbackDeps != null) {
                        if (action is CaptureAction || action is FocusAction) {
                            takePicture(captureDeps, dependencies.executorHolder.executor, callbackDeps)
                        }
                        CameraStateTransition(cameraAction = action)
                    } else {
                        CameraSessionAction(action, 0)
                    }
                }
            }
        }

        collector.emit(newState)
    }
}
