// Compose UI's PositionCalculator (internal to the library) under a made-up name: maps a packed screen position to the layout's local one.
package layout

fun interface PositionMapper {
    fun screenToLocal(positionOnScreen: Long): Long
}
