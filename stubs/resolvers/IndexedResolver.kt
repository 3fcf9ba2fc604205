// R8-merged future resolver under a made-up name; kind 13 (the one the code makes) is camera-view's PendingValue.setValue: the new value waits with its completer in the holder, and a value still waiting is cancelled.
package resolvers

import androidx.camera.core.FocusMeteringResult
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Pair

/** Where a PendingValue keeps its waiting value: a Pair of completer and value, or null. */
interface PendingValueHolder {
    var pendingValue: Any?
}

class IndexedResolver(val kind: Int, private val owner: PendingValueHolder, private val value: Any?) : CallbackToFutureAdapter.Resolver<FocusMeteringResult> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<FocusMeteringResult>): Any {
        @Suppress("UNCHECKED_CAST")
        val pending = owner.pendingValue as Pair<CallbackToFutureAdapter.Completer<*>, Any?>?
        pending?.first?.setCancelled()
        owner.pendingValue = Pair(completer, value)
        return "PendingValue$value"
    }
}
