// Made-up names of ListenableFuture helpers (camera-core's Futures, concurrent-futures' CallbackToFutureAdapter) as the files import them from package futures.
package futures

import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/** A ListenableFuture whose value type the code does not name. */
typealias PendingResult = ListenableFuture<Any?>

object FutureUtils {
    /** Futures.transformAsync(input, function, executor) */
    fun <I, O> transformAsync(
        input: ListenableFuture<I>,
        function: AsyncFunction<in I, out O>,
        executor: Executor,
    ): ListenableFuture<O> = Futures.transformAsync(input, function, executor)

    /** Futures.propagate(input, completer): the completer gets the input's result, failure or cancellation. */
    fun <V> propagate(input: ListenableFuture<V>, completer: CallbackToFutureAdapter.Completer<V>) =
        Futures.propagate(input, completer)
}

object FutureAdapter {
    /** CallbackToFutureAdapter.getFuture(resolver) */
    fun <T> getFuture(resolver: CallbackToFutureAdapter.Resolver<T>): ListenableFuture<T> =
        CallbackToFutureAdapter.getFuture(resolver)
}
