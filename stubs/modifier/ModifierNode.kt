// Made-up name of androidx.compose.ui.Modifier.Node.
package modifier

typealias ModifierNode = androidx.compose.ui.Modifier.Node
