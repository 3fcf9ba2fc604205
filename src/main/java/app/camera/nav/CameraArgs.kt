/*
 * Holds the CameraData navigation argument; toString labels it NavArgs.
 */
package app.camera.nav

import app.camera.CameraData

data class CameraArgs(
    val cameraData: CameraData
) {
    override fun toString(): String = "NavArgs(cameraData=$cameraData)"
}
