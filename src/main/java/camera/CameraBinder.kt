/*
 * Binds the preview and image capture use cases to a lifecycle once a camera provider is
 * available, and emits the bound camera's info and control as a binding state. It consumes the
 * provider state that the loader emits and produces the binding state that the action handler
 * consumes; any other state passes through. The bound Camera is kept in the shared ResumeHolder,
 * so later calls reuse it unless the action is a close. A failed bind clears that holder.
 */
package camera

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import app.camera.state.CameraBindingAction
import app.camera.state.CameraProviderAction
import app.camera.state.CameraSessionAction
import app.camera.state.StateUpdate
import camera.state.CloseAction
import kotlinx.coroutines.flow.FlowCollector

class CameraBinder(
    private val initialState: StateUpdate,
    private val cameraSelectorArg: CameraSelector?,
    private val previewHolder: PreviewView?,
    private val lifecycleOwnerArg: LifecycleOwner?,
    private val previewUseCase: Preview?,
    private val useCaseArg: ImageCapture?,
    private val providerHolderArg: ResumeHolder,
) {
    suspend fun bind(
        collector: FlowCollector<StateUpdate>,
    ) {
        if (initialState !is CameraProviderAction) {
            collector.emit(initialState)
            return
        }

        val lifecycleOwner = lifecycleOwnerArg
        val previewUseCase = this.previewUseCase
        val cameraSelector = cameraSelectorArg
        val useCase = useCaseArg

        // All five of preview view, preview use case, lifecycle owner, selector and capture use
        // case are needed; if any is null, progress 4 is emitted and nothing is bound.
        if (previewHolder == null ||
            previewUseCase == null ||
            lifecycleOwner == null ||
            cameraSelector == null ||
            useCase == null) {
            collector.emit(CameraSessionAction(initialState.cameraAction, 4))
            return
        }

        var providerHolder = providerHolderArg
        var bundle: Camera? = providerHolder.state

        val bindCamera = if (bundle == null) {
            collector.emit(
                CameraSessionAction(
                    action = initialState.cameraAction,
                    progress = 3,
                    required = false,
                )
            )
            bundle
        } else {
            bundle
        }

        val action = initialState.cameraAction
        try {
            val camera = if (bindCamera == null || action is CloseAction) {
                previewUseCase.setSurfaceProvider(previewHolder.surfaceProvider)
                // Unbinding everything first leaves only this preview and capture pair bound after
                // the call.
                initialState.cameraProvider.unbindAll()
                val useCaseGroup = UseCaseGroup.Builder()
                    .addUseCase(previewUseCase)
                    .addUseCase(useCase)
                    .build()
                val handoff = initialState.cameraProvider.bindToLifecycle(
                    lifecycleOwner,
                    cameraSelector,
                    useCaseGroup,
                )
                providerHolder.state = handoff
                handoff
            } else {
                bindCamera
            }

            // bind camera
            collector.emit(
                CameraBindingAction(
                    camera.cameraInfo,
                    camera.cameraControl,
                    imageCapture = useCase,
                    cameraAction = action,
                )
            )
        } catch (e: Throwable) {
            // Clearing the cached camera and detaching the surface makes the next call bind again
            // from scratch.
            providerHolder.state = null
            previewUseCase.setSurfaceProvider(null)
            collector.emit(CameraSessionAction(action, 4))
        }
    }
}
