package app.actions

import analytics.AnalyticsTracker
import analytics.events.Route
import analytics.events.UiEvent
import app.analytics.params.EventParamsLambda
import app.blocks.TrendTab
import app.generate.LoadingState
import app.lambdas.ActionLambda
import app.ui.screens.ActionDispatcher
import response.Continuation as Continuation2

/**
 * Single-argument callback whose behaviour is selected by [caseIndex].
 *
 * The kinds that build (6, a try-on tab chosen; 9, a continuation chosen on the generation's
 * continuation sheet), moved here from DispatchLambda.kt; that file's class, with the kinds that
 * still wait for their names (the lazy lists' item lambdas, the plan purchase, the share and billing
 * error parameters, the chosen image), is now LibraryDispatchLambda, left out.
 */
class DispatchLambda(@JvmField val state: Any?, @JvmField val owner: Any?, @JvmField val callback: Any?, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Fields are untyped. Each case casts state, owner and callback to its own types, so a case
     * index paired with the wrong arguments throws ClassCastException when invoked.
     */
    override fun invoke(p1: Any?): Any? {
        val callbackValue = callback
        val ownerValue = owner
        val stateValue = state
        when (caseIndex) {
6 -> return run {
    val index = p1 as Int
            // When the lookup yields null, the event is tracked with a null tab id and the index
            // is still forwarded.
            val tab = (ownerValue as List<*>).getOrNull(index) as TrendTab?
    val tabId = tab?.id
    (stateValue as AnalyticsTracker).track(
        Route.TAB_SELECTED,
        EventParamsLambda(
            false,
            tabId,
            1
        )
    )
    (callbackValue as E0.g0_2).intValue = index
    Unit
}
// Order: the continuation is handed on first, then the loading state resets to IDLE, then the
// choice is tracked.
9 -> return run {
    val continuation = p1 as Continuation2
    (stateValue as ActionLambda).invoke(continuation)
    (ownerValue as ActionLambda).invoke(LoadingState.IDLE)
    (callbackValue as AnalyticsTracker).track(
        UiEvent.CONTINUATION_SELECTED,
        ActionDispatcher(continuation, 24)
    )
    Unit
}
// Nothing in the build makes another kind (see LibraryDispatchLambda).
else -> throw IllegalArgumentException("DispatchLambda kind $caseIndex")
}
    }
}
