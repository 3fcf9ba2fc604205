// Obfuscated lifecycle-viewmodel names: c_2 is the real CreationExtras, a_2.b its Empty instance.
package D2

import androidx.lifecycle.viewmodel.CreationExtras

typealias c_2 = CreationExtras

object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
