// Compose layout types under their obfuscated names: aliases of androidx.compose.ui.layout.
package n1

typealias j_2 = androidx.compose.ui.layout.ContentScale
typealias L_2 = androidx.compose.ui.layout.ContentScale
typealias E_2 = androidx.compose.ui.layout.Placeable.PlacementScope
typealias Q_2 = androidx.compose.ui.layout.Placeable
typealias r_2 = androidx.compose.ui.layout.LayoutCoordinates
typealias H_2 = androidx.compose.ui.layout.MeasurePolicy
