package app.cache.io

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

internal class RequestGate(
    val connection: CachedBodyBase,
    val dispatcher: E3.l,
    val permits: Semaphore,
    val owner: RequestOwner,
) {
    // Holds a permit while the blocking work runs in an interruptible block.
    suspend fun withPermit(): GateResult = permits.withPermit {
            // Cancelling the caller interrupts the thread running execute, and withPermit returns
            // the permit on every exit path.
            runInterruptible { owner.execute(this@RequestGate) }
        }
}
