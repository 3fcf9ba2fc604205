// Made-up name of androidx.compose.ui.unit.Density.
package app.geometry

typealias Density = androidx.compose.ui.unit.Density
