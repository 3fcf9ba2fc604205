// Made-up name of androidx.compose.ui.text.style.TextDecoration.
package decoration

typealias TextDecorationHolder = androidx.compose.ui.text.style.TextDecoration
