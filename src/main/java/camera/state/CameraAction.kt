package camera.state

/**
 * An action sent to the camera through CameraImpl.dispatchCameraAction. CameraActionHandler
 * answers each kind: NoAction leaves the binding as it is, open and close become a state
 * transition, bind and release are handed to their steps, capture and focus take a picture.
 */
sealed interface CameraAction

object NoAction : CameraAction

object OpenAction : CameraAction

/** Also makes CameraBinder rebind the use cases to a fresh camera. */
object CloseAction : CameraAction

object BindAction : CameraAction

object ReleaseAction : CameraAction

object CaptureAction : CameraAction

object FocusAction : CameraAction
