package app.ui.util

import androidx.work.CoroutineWorker

class ForegroundInfoCoroutine(
    private val futureInput: ListenableFutureAdapter, // Initial future input
    private val worker: CoroutineWorker               // Worker instance
) {
    private var resultFuture: ListenableFutureAdapter? = null // Future result of the work

    /**
     * Every call ends in IllegalStateException; resultFuture stays set afterwards.
     */
    suspend operator fun invoke() {
        resultFuture = futureInput

        // The worker provides no foreground info
        throw IllegalStateException("Not implemented")
    }
}
