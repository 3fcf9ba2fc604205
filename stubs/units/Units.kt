// Made-up names of androidx.compose.ui.unit Density, LayoutDirection and Velocity.
package units

typealias ScreenDensity = androidx.compose.ui.unit.Density
typealias Direction = androidx.compose.ui.unit.LayoutDirection
typealias VelocityValue = androidx.compose.ui.unit.Velocity

/** [value] em (TextUnit in em). */
fun emUnits(value: Double): androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit(value.toFloat(), androidx.compose.ui.unit.TextUnitType.Em)
