// Material icons' auto-mirrored filled set under its obfuscated name (the object the icon extension properties are read
// from), which the screens hand to the app's top bar beside its back icon's resource.
package f4

import androidx.compose.material.icons.Icons

object a_2 {
    @JvmStatic
    val a: Icons.AutoMirrored.Filled get() = Icons.AutoMirrored.Filled
}
