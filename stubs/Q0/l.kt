// Modifier.Companion under its obfuscated name: a = the empty Modifier of androidx.compose.ui.
package Q0

import androidx.compose.ui.Modifier

object l {
    @JvmField
    val a: Modifier.Companion = Modifier
}
