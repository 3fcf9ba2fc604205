package camera.state

/** Which camera the screen shows, CameraUiState.cameraInUse; UNKNOWN until one is bound. */
enum class CameraInUse {
    UNKNOWN,
}

/** The name CameraUiState gives [CameraInUse]. */
typealias CameraLens = CameraInUse
