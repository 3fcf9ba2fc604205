package app.camera2

import camera.state.CameraAction
import camera.state.CaptureResult

/**
 * What CameraImpl's event channel carries: the actions dispatchCameraAction sends, which
 * CameraInitializer's chain turns into the steps of binding the camera and running the action.
 */
typealias CameraEvent = CameraAction

/** What CameraImpl's preview events carry: the outcome of a capture, which opens the preview. */
typealias PreviewEvent = CaptureResult
