package app.ui.util

import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * Exposes a SettableFuture as a ListenableFuture whose failure follows the given job.
 */
class ListenableFutureAdapter(job: Job) : ListenableFuture<Any?> {
    val underlying: SettableFuture<Any?> = SettableFuture.create()

    init {
        // Register a callback for when the job completes
        job.invokeOnCompletion { cause ->
            if (cause is CancellationException) {
                // Job cancellation cancels the future, allowing interruption of waiting code.
                underlying.cancel(true)
            } else if (cause != null) {
                // Other failures complete it exceptionally. Normal completion sets nothing, so a
                // value must be set on underlying or get() keeps blocking.
                underlying.setException(cause)
            }
        }
    }

    // Adds a listener to the internal future
    override fun addListener(runnable: Runnable, executor: Executor) {
        underlying.addListener(runnable, executor)
    }

    // Cancels the internal future
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean =
        underlying.cancel(mayInterruptIfRunning)

    // Blocks until the result is available
    override fun get(): Any? = underlying.get()

    // Blocks with timeout
    override fun get(timeout: Long, unit: TimeUnit): Any? =
        underlying.get(timeout, unit)

    // Returns true if the future was cancelled
    override fun isCancelled(): Boolean = underlying.isCancelled

    // Returns true if the future is completed
    override fun isDone(): Boolean = underlying.isDone
}
