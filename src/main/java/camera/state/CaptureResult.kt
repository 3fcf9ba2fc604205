package camera.state

/** Outcome of taking a picture: CaptureSuccess with the saved uri or CaptureError. */
sealed class CaptureResult
