// Made-up name of androidx.compose.ui.text.AnnotatedString.
package app.ui.text

typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString
