/*
 * Coroutine scope whose close cancels the Job in its context; if the context has no Job, close
 * does nothing.
 */
package app.scope

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CloseableScope(coroutineContext: CoroutineContext): AutoCloseable, CoroutineScope {
    override val coroutineContext: CoroutineContext = coroutineContext

    override fun close() {
        coroutineContext[Job]?.cancel()
    }
}
