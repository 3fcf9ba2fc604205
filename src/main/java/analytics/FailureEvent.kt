package analytics

import analytics.events.BillingErrorReason
import app.paywall.PaywallTracker
import app.paywall.SendOriginEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that reports a failed purchase: the billing error reason and message, with the
 * origin saved at the last paywall open. The caller launches it in the tracker's scope; the last
 * constructor argument is the completion of the compiled lambda form, always null here.
 */
class FailureEvent(
    private val tracker: PaywallTracker,
    private val reason: BillingErrorReason,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tracker.SendOriginEvent(reason, message)
    }
}
