package camera

/**
 * Releases the camera that a gallery's camera tile holds: called before the tile's click action
 * runs and when its preview is disabled, so the next screen can open the camera.
 */
fun interface CameraUnbindHandler {
    fun unbind()
}
