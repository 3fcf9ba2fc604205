// ImageProxy under its obfuscated name, with h() its planes and x() a plane's buffer.
package C

import androidx.camera.core.ImageProxy
import java.nio.ByteBuffer

typealias U_2 = ImageProxy

/** getPlanes() */
fun ImageProxy.h(): Array<ImageProxy.PlaneProxy> = planes

/** PlaneProxy.getBuffer() */
fun ImageProxy.PlaneProxy.x(): ByteBuffer = buffer
