// Compose unit types under their obfuscated names: aliases of androidx.compose.ui.unit.
package K1

typealias b_2 = androidx.compose.ui.unit.Density
typealias k_2 = androidx.compose.ui.unit.LayoutDirection
