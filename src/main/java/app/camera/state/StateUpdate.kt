package app.camera.state

import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import camera.state.CameraAction

/**
 * One step of running a camera action, as CameraProviderLoader, CameraBinder and
 * CameraActionHandler pass it on: open (the provider is fetched), provider (the use cases are
 * bound), binding (the action runs on the bound camera), then a transition; a session update
 * reports progress along the way.
 */
sealed interface StateUpdate

/** The action is to run; the camera provider is fetched first. */
class CameraOpenAction(
    val cameraAction: CameraAction,
) : StateUpdate

/** The provider is at hand; the preview and capture use cases are bound next. */
class CameraProviderAction(
    val cameraProvider: ProcessCameraProvider,
    val cameraAction: CameraAction,
) : StateUpdate

/** A camera is bound; the action runs on its info, control and capture use case. */
class CameraBindingAction(
    val cameraInfo: CameraInfo,
    val cameraControl: CameraControl,
    val imageCapture: ImageCapture,
    val cameraAction: CameraAction,
) : StateUpdate

/** The action has been carried out. */
class CameraStateTransition(
    val cameraAction: CameraAction,
) : StateUpdate

/**
 * Progress of an action: 1 binding, 2 fetching the provider, 3 binding a new camera; 0 when a
 * capture had nothing to save to, 4 when the use cases could not be bound. The in-between steps
 * are sent with required false; the two that end the action without a result keep the default.
 */
class CameraSessionAction(
    val action: CameraAction,
    val progress: Int,
    val required: Boolean = true,
) : StateUpdate

/** A step failed with [cause] (the camera provider could not be had): the action ends here. */
class CameraFailure(
    val cameraAction: CameraAction,
    val cause: Throwable,
) : StateUpdate
