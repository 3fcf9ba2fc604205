// Compose UI's pointer-input records (PointerInputEventData, PointerInputData, PointerInputChange as the change producer fills it) under made-up names, in their packed form: ids are pointer ids, positions packed Offsets. Compose keeps the first two internal.
package pointer

import androidx.compose.ui.input.pointer.HistoricalChange

/** One pointer of an input event, as the platform reported it. */
class PointerEventData(
    val id: Long,
    val uptime: Long,
    val positionOnScreen: Long,
    val position: Long,
    val down: Boolean,
    val pressure: Float,
    val type: Int,
    val historical: List<HistoricalChange>,
    val scrollDelta: Long,
    val originalEventPosition: Long,
)

/** What is kept of a pointer that is down, to report as its previous state in the next event. */
class PointerSnapshot(
    val uptime: Long,
    val positionOnScreen: Long,
    val down: Boolean,
)

/** A pointer's change from its previous state to its current one. */
class PointerChange(
    val id: Long,
    val uptime: Long,
    val position: Long,
    val down: Boolean,
    val pressure: Float,
    val previousUptime: Long,
    val previousPosition: Long,
    val previousDown: Boolean,
    val type: Int,
    val historical: List<HistoricalChange>,
    val scrollDelta: Long,
    val originalEventPosition: Long,
)
