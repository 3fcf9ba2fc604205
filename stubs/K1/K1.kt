// Compose unit types under their obfuscated names: aliases of androidx.compose.ui.unit.
package K1

typealias b_2 = androidx.compose.ui.unit.Density
typealias k_2 = androidx.compose.ui.unit.LayoutDirection

/** IntOffset of its packed form. */
fun h_2(packed: Long): androidx.compose.ui.unit.IntOffset = androidx.compose.ui.unit.IntOffset(packed)
