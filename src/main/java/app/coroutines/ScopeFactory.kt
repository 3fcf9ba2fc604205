package app.coroutines

import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Creates a repository's background scope on first use: a supervisor job, so one failed task
 * does not cancel the others, on the I/O dispatcher.
 */
class ScopeFactory(private val dispatchers: CoroutineDispatchers) : () -> CoroutineScope {
    override fun invoke(): CoroutineScope = CoroutineScope(SupervisorJob() + dispatchers.io)
}
