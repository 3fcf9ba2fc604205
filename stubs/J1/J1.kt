// Compose text-style names under their obfuscated names, handing on to androidx.compose.ui.text.style.
package J1

import androidx.compose.ui.text.style.TextAlign

typealias h_2 = androidx.compose.ui.text.style.ResolvedTextDirection

/** TextAlign of its int value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun i_2(value: Int): TextAlign = TextAlign.values().firstOrNull { it.value == value } ?: TextAlign.Unspecified
