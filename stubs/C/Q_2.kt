// ImageCapture under its obfuscated name, with the members that the decompiled flash-mode unlock calls: n the locked flash mode, F() getFlashMode, J() handing the flash mode to the camera control.
package C

import androidx.camera.core.ImageCapture
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicReference

typealias Q_2 = ImageCapture

private val lockedFlashMode: Field by lazy {
    ImageCapture::class.java.getDeclaredField("mLockedFlashMode").apply { isAccessible = true }
}

private val trySetFlashModeToCameraControl: Method by lazy {
    ImageCapture::class.java.getDeclaredMethod("trySetFlashModeToCameraControl").apply { isAccessible = true }
}

/** The flash mode held while a capture runs (ImageCapture's own mLockedFlashMode), null when none is. */
@Suppress("UNCHECKED_CAST")
val ImageCapture.n: AtomicReference<Int?>
    get() = lockedFlashMode.get(this) as AtomicReference<Int?>

/** getFlashMode() */
fun ImageCapture.F(): Int = flashMode

/** ImageCapture's trySetFlashModeToCameraControl(): the current flash mode goes to the bound camera. */
fun ImageCapture.J() {
    trySetFlashModeToCameraControl.invoke(this)
}
