// Made-up names of androidx.compose.ui.unit Density, LayoutDirection and Velocity.
package units

typealias ScreenDensity = androidx.compose.ui.unit.Density
typealias Direction = androidx.compose.ui.unit.LayoutDirection
typealias VelocityValue = androidx.compose.ui.unit.Velocity
