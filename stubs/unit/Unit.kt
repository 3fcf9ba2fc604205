// Made-up package of androidx.compose.ui.unit: Density and LayoutDirection.
package unit

typealias Density = androidx.compose.ui.unit.Density
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
