package app.ui.util

import androidx.work.CoroutineWorker

class WorkerDoWorkCoroutine(
    private val worker: CoroutineWorker
) {
    suspend operator fun invoke() {
        // Catching Throwable means errors and cancellation also complete the future instead of
        // leaving it pending.
        try {
            // Run the worker's logic
            val result = worker.doWork()

            // Complete the future with the result
            worker.future.set(result)
        } catch (t: Throwable) {
            // Complete the future with the failure
            worker.future.setException(t)
        }
    }
}
