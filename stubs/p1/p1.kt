// Compose UI node function types under their obfuscated names: the node constructor and a node setter (androidx.compose.ui.node.ComposeUiNode).
package p1

/** The type of ComposeUiNode.Constructor. */
typealias i_2 = () -> Any?

/** The type of ComposeUiNode.SetCompositeKeyHash. */
typealias h_2 = (Any?, Int) -> Unit
