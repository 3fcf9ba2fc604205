package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the data layer runs its work on, handed to repositories and workers so each
 * names the pool it needs (blocking I/O, CPU work, the main thread).
 */
open class CoroutineDispatchers {
    open val io: CoroutineDispatcher get() = Dispatchers.IO
    open val default: CoroutineDispatcher get() = Dispatchers.Default
    open val main: CoroutineDispatcher get() = Dispatchers.Main
}
