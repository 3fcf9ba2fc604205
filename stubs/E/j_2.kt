// StreamSpec under its obfuscated name, with a its resolution.
package E

import android.util.Size
import androidx.camera.core.impl.StreamSpec

typealias j_2 = StreamSpec

/** getResolution() */
val StreamSpec.a: Size
    get() = resolution
