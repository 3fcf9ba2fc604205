// Preview under its obfuscated name; c0_2(config) makes it from a preview config, as Preview.Builder.build() does.
package C

import androidx.camera.core.Preview
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.PreviewConfig

typealias c0_2 = Preview

/**
 * new Preview(config): the constructor is the library's own, so its builder makes it from the same
 * options (the parameter is the wider Config, so that a call resolves here and not to that constructor).
 */
fun c0_2(config: Config): Preview = Preview.Builder.fromConfig(PreviewConfig(OptionsBundle.from(config))).build()
