// Compose UI's InternalPointerEvent (internal to the library) under a made-up name: the changes of every pointer, keyed by pointer id, and the event they came from.
package pointerevents

import androidx.collection.LongSparseArray
import pointer.PointerChange
import support.PointerInputBatch

class PointerEventResult(
    val changes: LongSparseArray<PointerChange>,
    val pointerInputEvent: PointerInputBatch,
)
