package camera.api

/**
 * The camera as the screen and its view model hold it; CameraImpl is the implementation, and
 * the capture handlers cast it back to CameraImpl.
 */
interface CameraController {
    /** Opens the app's page in the system settings, where a refused camera permission is granted. */
    fun openAppSettings()
}

/** The name the capture handlers give [CameraController]. */
typealias CameraSession = CameraController
