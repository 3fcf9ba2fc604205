package app.camera2

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import app.camera.state.CameraBindingAction
import app.camera.state.CameraFailure
import app.camera.state.CameraOpenAction
import app.camera.state.CameraSessionAction
import app.camera.state.StateUpdate
import camera.CameraActionHandler
import camera.CameraBinder
import camera.CameraProviderLoader
import camera.ExecutorHolder
import camera.ProviderDependencies
import camera.state.CameraAction
import camera.state.CameraState
import camera.state.CaptureError
import camera.state.CaptureSuccess
import camera.state.PermissionDenied
import camera.state.PermissionShowRationale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import outcome.PermissionGranted
import outcome.PermissionRequired
import outcome.PermissionState
import java.util.concurrent.Executor

/*
 * The steps of CameraInitializer's chain over CameraImpl's events (each step a flatMapLatest, so a
 * new action cancels the one still running): the permission check and its state, the open, the
 * provider fetch and binding, the failures the screen shows, and the action on the bound camera.
 */

/** The camera's permission state as the screen shows it: granted is the initial state again. */
private fun CameraImpl.writePermissionState(state: PermissionState) {
    cameraStateFlow.update {
        it.copy(
            cameraState = when {
                state !is PermissionRequired -> CameraState.Initial
                state.kind == 1 -> PermissionShowRationale(state.permissions)
                else -> PermissionDenied(state.permissions)
            },
        )
    }
}

/** Step 1: each action first checks the camera's permissions (TaskHolder kind 12) and shows the outcome. */
class CameraStateCollector(val camera: CameraImpl, completion: Any?) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(action: Any?): Flow<Any?> = flow {
        val state = camera.previewStateHelper!!.requestRationale(action as CameraAction)
        camera.writePermissionState(state)
        emit(state)
    }
}

/** Step 2: permissions that need a rationale are asked for again (the set the check kept), and the answer shown. */
class CameraEventCollector(val camera: CameraImpl, completion: Any?) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(state: Any?): Flow<Any?> = flow {
        if (state is PermissionRequired && state.kind == 1) {
            val answer = camera.previewStateHelper!!.resolvePermissionState(state.request)
            camera.writePermissionState(answer)
            emit(answer)
        } else {
            emit(state)
        }
    }
}

/** Step 3 (kind 2, no camera captured): a granted action opens the camera; a refused one ends here. */
class RetryCollector(val kind: Int, completion: Any?) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(state: Any?): Flow<Any?> =
        if (state is PermissionGranted) flowOf(CameraOpenAction(state.request)) else emptyFlow()
}

/**
 * Step 4: the camera provider is fetched (kept in the camera's FetchRunner) and the camera's
 * surfaces (selector, preview view, lifecycle, preview and capture use cases) are bound on it. A
 * fetch that fails (no camera provider here) ends the action as a failure.
 */
class SurfaceCollector(val camera: CameraImpl, completion: Any?) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(state: Any?): Flow<Any?> {
        val update = state as StateUpdate
        return flow {
            val bind = FlowCollector<StateUpdate> { fetched ->
                CameraBinder(
                    fetched, camera.cameraSurface, camera.previewView, camera.lifecycleOwner,
                    camera.cameraUseCases, camera.previewSurface, camera.previewStartHelper,
                ).bind(this)
            }
            CameraProviderLoader(update, camera.cameraInitHelper).load(bind)
        }.catch { cause ->
            if (update is CameraOpenAction) emit(CameraFailure(update.cameraAction, cause)) else throw cause
        }
    }
}

/** Step 5: a failed fetch or binding is the camera's error, shown on the screen; other states go on. */
class ErrorCollector(val camera: CameraImpl, completion: Any?) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(state: Any?): Flow<Any?> {
        val error = when {
            state is CameraFailure -> state.cause
            state is CameraSessionAction && state.progress == 4 -> IllegalStateException("The camera could not be bound")
            else -> return flowOf(state)
        }
        camera.cameraStateFlow.update { it.copy(error = error, isCapturing = false) }
        return emptyFlow()
    }
}

/**
 * Last (onEach): the action runs on the bound camera (CameraActionHandler with the DI's steps, the
 * output options CameraInitializer set and the capture callback). A capture that had nothing to
 * save to ends as a capture error.
 */
class ReleaseCollector(val camera: CameraImpl, completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        if (state !is CameraBindingAction) return
        val helper = camera.cameraControlHelper
        val dependencies = ProviderDependencies(
            helper.promptGenerator, helper.bitmapLoader, ExecutorHolder(helper.appBridge.delegate as Executor),
        )
        CameraActionHandler(state, dependencies, camera.cameraStateHelper, CaptureSavedCallback(camera)).handle { outcome ->
            if (outcome is CameraSessionAction && outcome.progress == 0) {
                camera.previewEvents.emit(CaptureError(IllegalStateException("No place to save the photo")))
            }
        }
    }
}

/** The capture's outcome goes to the camera's preview events: the saved image, or the failure. */
class CaptureSavedCallback(private val camera: CameraImpl) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        val uri = output.savedUri
        camera.previewEvents.tryEmit(if (uri != null) CaptureSuccess(uri, false) else CaptureError(IllegalStateException("The photo was not saved")))
    }

    override fun onError(exception: ImageCaptureException) {
        camera.previewEvents.tryEmit(CaptureError(exception))
    }
}
