/*
 * Re-runs the billing wrapper's initialization without checking readiness or any initialization
 * already in progress.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope

class ReconnectBillingJob(
    private val billing: BillingClientWrapper,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        billing.initialize()
    }
}
