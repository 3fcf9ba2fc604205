/*
 * Flags input beyond a length limit in a text field: filter rebuilds the text with a background
 * and underline past maxLength, and OffsetMapping.Identity fits because no characters are added or
 * removed.
 */
package ui.textfield

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration

class ColoredVisualTransformation(
    private val maxLength: Int,
    private val color: Color
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = text.text
        val coloredText = AnnotatedString.Builder().run {
            // Only the plain string is appended, so spans already on the incoming text are not
            // carried over.
            append(originalText)
            // Marks every character from maxLength onwards.
            if (originalText.length >= maxLength) {
                // Example: maxLength 5 and "abcdefg" styles indexes 5 to 7, "fg"; at length
                // exactly 5 the span is empty.
                addStyle(
                    style = SpanStyle(background = color, textDecoration = TextDecoration.Underline),
                    start = maxLength,
                    end = originalText.length,
                )
            }
            toAnnotatedString()
        }

        return TransformedText(
            text = coloredText,
            offsetMapping = OffsetMapping.Identity
        )
    }
}
