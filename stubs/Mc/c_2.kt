// R8-merged facade under its obfuscated name: its library members for FontLoadingStrategy values (equality and name), androidx.compose.ui.text.font.
package Mc

import androidx.compose.ui.text.font.FontLoadingStrategy

object c_2 {
    /** The name of a FontLoadingStrategy value. */
    @JvmStatic
    fun p0(strategy: Int): String =
        listOf(FontLoadingStrategy.Blocking, FontLoadingStrategy.OptionalLocal, FontLoadingStrategy.Async)
            .firstOrNull { it.value == strategy }?.toString() ?: "FontLoadingStrategy($strategy)"

    /** FontLoadingStrategy equality of two values. */
    @JvmStatic
    fun Y(strategy: Int, other: Int): Boolean = strategy == other
}
