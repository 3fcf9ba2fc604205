package camera.state

/** The torch, CameraUiState.isTorchOn; UNKNOWN until a camera is bound. */
enum class TorchState {
    UNKNOWN,
}
