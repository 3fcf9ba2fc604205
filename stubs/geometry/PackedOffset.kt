// Made-up name of androidx.compose.ui.geometry.Offset (its constructor takes the packed value).
package geometry

typealias PackedOffset = androidx.compose.ui.geometry.Offset
