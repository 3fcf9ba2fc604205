package app.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

/** A text field value's text with its styles, under the name the add-category sheet's Save (ActionDispatcher kind 17) reads it by. */
val TextFieldValue.content: AnnotatedString get() = annotatedString
