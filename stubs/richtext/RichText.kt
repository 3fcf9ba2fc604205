// Made-up names of androidx.compose.ui.text: AnnotatedString and its Builder, SpanStyle and TextLayoutResult.
package richtext

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

typealias AnnotatedText = AnnotatedString
typealias AnnotatedBuilder = AnnotatedString.Builder
typealias TextSpan = androidx.compose.ui.text.SpanStyle
typealias TextLayout = TextLayoutResult

/** Whether the text is cut off: it needs more lines or width than it was given (hasVisualOverflow). */
fun TextLayoutResult.hasOverflow(): Boolean = hasVisualOverflow

/** The AnnotatedString built so far. */
fun AnnotatedString.Builder.toAnnotatedText(): AnnotatedString = toAnnotatedString()

/** The end offset of line [lineIndex] (getLineEnd). */
fun TextLayoutResult.lineEnd(lineIndex: Int, visibleEnd: Boolean): Int = getLineEnd(lineIndex, visibleEnd)
