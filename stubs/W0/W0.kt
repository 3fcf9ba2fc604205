// Compose geometry types under their obfuscated names: aliases of androidx.compose.ui.geometry.
package W0

typealias d_2 = androidx.compose.ui.geometry.Rect
