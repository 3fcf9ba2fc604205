// R8's merged CameraX use-case builders under their obfuscated name: kind 1 is ImageCapture.Builder, kind 2 Preview.Builder.
package C

import androidx.camera.core.ExtendableBuilder
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.MutableConfig

class C_2(kind: Int) {
    private val builder: ExtendableBuilder<*> = when (kind) {
        1 -> ImageCapture.Builder()
        2 -> Preview.Builder()
        else -> throw IllegalArgumentException("No CameraX builder of kind $kind")
    }

    /** The builder's options (getMutableConfig()): what is inserted here is what build() reads. */
    val b: MutableConfig
        get() = builder.mutableConfig

    /** build(): the ImageCapture or the Preview. */
    @Suppress("UNCHECKED_CAST")
    fun <T> c(): T = builder.build() as T
}

/** MutableConfig.insertOption(option, value) */
fun <T> MutableConfig.r(option: Config.Option<T>, value: T) {
    insertOption(option, value)
}
