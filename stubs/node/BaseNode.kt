// Made-up name of androidx.compose.ui.Modifier.Node, the base of the app's modifier nodes.
package node

import androidx.compose.ui.Modifier

typealias BaseNode = Modifier.Node
