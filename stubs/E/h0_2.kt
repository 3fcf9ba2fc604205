// CameraX's Quirks under its obfuscated name: the real class; e is its get.
package E

import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.Quirks

typealias h0_2 = Quirks

fun <T : Quirk> Quirks.e(quirkClass: Class<T>): T? = get(quirkClass)
