// Compose text types under their obfuscated names: aliases of androidx.compose.ui.text.
package y1

typealias M_2 = androidx.compose.ui.text.TextStyle
typealias f_2 = androidx.compose.ui.text.AnnotatedString
