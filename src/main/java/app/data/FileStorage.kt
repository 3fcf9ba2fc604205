package app.data

import app.bridge.AppBridge
import camera.CameraActionStep

/**
 * What DI gives each CameraImpl beside its context and helpers (SwitchingProvider case 4): the
 * steps run on a bound camera's info and control (IndexedCallback kinds 27, 26 and 28) and the
 * bridge over the camera's executor (AppBridge type 9), as CameraActionHandler's dependencies are.
 */
class FileStorage(
    val promptGenerator: CameraActionStep,
    val bitmapLoader: CameraActionStep,
    val callback: CameraActionStep,
    val appBridge: AppBridge,
)
