package Ba

import analytics.AnalyticsTracker
import analytics.events.AnalyticsEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/** The try-on onboarding's entry effect (a LaunchedEffect block): it reports the onboarding's start [event]. */
class d_2(val analytics: Any?, val event: Any?, val tracker: Any?, val source: Any?, val completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        (analytics as AnalyticsTracker).track(event as AnalyticsEvent)
        return Unit
    }
}
