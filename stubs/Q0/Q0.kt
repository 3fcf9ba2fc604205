// Compose UI types (Modifier, Alignment, Modifier.Node) under their obfuscated names: aliases of androidx.compose.ui.
package Q0

typealias o_2 = androidx.compose.ui.Modifier
typealias c_2 = androidx.compose.ui.Alignment
typealias e_2 = androidx.compose.ui.Alignment.Horizontal
typealias n_2 = androidx.compose.ui.Modifier.Node
