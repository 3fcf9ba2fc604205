/*
 * Failed capture outcome carrying the exception that caused the failure.
 */
package camera.state

class CaptureError(
    val exception: Exception,
) : CaptureResult()
