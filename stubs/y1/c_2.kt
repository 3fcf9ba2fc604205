// AnnotatedString.Builder under its obfuscated name, handing on to androidx.compose.ui.text.AnnotatedString.Builder.
package y1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

class c_2 {
    private val builder = AnnotatedString.Builder()

    /** append(text) */
    fun b(text: String) = builder.append(text)

    /** pop(index) */
    fun d(index: Int) = builder.pop(index)

    /** pushStyle(style) */
    fun f(style: SpanStyle): Int = builder.pushStyle(style)

    /** toAnnotatedString() */
    fun g(): AnnotatedString = builder.toAnnotatedString()
}
