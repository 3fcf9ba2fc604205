// Compose UI's PointerInputEvent (internal to the library) under a made-up name: one platform event's time, pointers and motion event.
package support

import android.view.MotionEvent
import pointer.PointerEventData

class PointerInputBatch(
    val uptime: Long,
    val pointers: List<PointerEventData>,
    val motionEvent: MotionEvent?,
)
