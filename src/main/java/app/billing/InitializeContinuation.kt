/*
 * Wraps client.initialize as a suspend lambda over a CoroutineScope, ignoring the scope.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope

internal class InitializeContinuation(private val client: BillingClientWrapper) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        return client.initialize()
    }
}
