// Made-up name of androidx.compose.foundation.gestures' awaitEachGesture: runs the block once for each gesture.
package gesture

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

object GestureLoops {
    /** Runs [block] for each gesture in [scope], waiting for all pointers to go up between gestures. */
    suspend fun eachGesture(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) =
        scope.awaitEachGesture(block)
}
