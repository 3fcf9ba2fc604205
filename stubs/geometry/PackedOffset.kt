// Made-up name of androidx.compose.ui.geometry.Offset (its constructor takes the packed value).
package geometry

typealias PackedOffset = androidx.compose.ui.geometry.Offset

/** Offset's coordinates, distance and difference as static helpers. */
object Offsets {
    fun x(offset: androidx.compose.ui.geometry.Offset): Float = offset.x

    fun y(offset: androidx.compose.ui.geometry.Offset): Float = offset.y

    fun distance(offset: androidx.compose.ui.geometry.Offset): Float = offset.getDistance()

    fun minus(a: androidx.compose.ui.geometry.Offset, b: androidx.compose.ui.geometry.Offset): androidx.compose.ui.geometry.Offset = a - b
}
