// ProcessCameraProvider under its obfuscated name, with d() its unbindAll().
package R

import androidx.camera.lifecycle.ProcessCameraProvider

typealias e_2 = ProcessCameraProvider

/** unbindAll() */
fun ProcessCameraProvider.d() {
    unbindAll()
}
