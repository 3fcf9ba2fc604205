package app.outfit3

import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * A slice of the looks view model: it runs its jobs in its own [scope] (on the main thread, one
 * failing job leaving the others running), which [close] cancels when the owning view model is
 * cleared.
 */
abstract class ViewModelBase : Closeable {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun close() {
        scope.cancel()
    }
}
