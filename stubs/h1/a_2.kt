// Key equality under its obfuscated name: keys in their packed form (androidx.compose.ui.input.key.Key).
package h1

import androidx.compose.ui.input.key.Key

object a_2 {
    /** Key equality of two packed keys. */
    @JvmStatic
    fun a(key: Long, other: Long): Boolean = Key(key) == Key(other)
}
