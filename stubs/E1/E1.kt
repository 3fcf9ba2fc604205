// Compose text-input names under their obfuscated names: TextFieldValue (androidx.compose.ui.text.input).
package E1

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

typealias y_2 = TextFieldValue

/**
 * TextFieldValue(text, selection) with the selection in its packed form (start in the high word, end in the low
 * word): defaults bit 1 marks the selection as not given (TextRange.Zero), bit 2 the composition (none).
 */
fun y_2(text: String, selection: Long, defaults: Int): TextFieldValue {
    val range = if (defaults and 2 != 0) TextRange.Zero else TextRange((selection shr 32).toInt(), selection.toInt())
    return TextFieldValue(text, range)
}
