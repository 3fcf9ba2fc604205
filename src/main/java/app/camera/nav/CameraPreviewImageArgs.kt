/*
 * Holds the CameraPreviewImageTask navigation argument; toString labels it NavArgs.
 */
package app.camera.nav

import app.camera.CameraPreviewImageTask

data class CameraPreviewImageArgs(
    val previewImageTask: CameraPreviewImageTask
) {
    override fun toString(): String = "NavArgs(previewImageTask=$previewImageTask)"
}
