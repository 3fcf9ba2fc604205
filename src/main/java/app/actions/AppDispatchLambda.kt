package app.actions

import analytics.AnalyticsTracker
import analytics.events.Route
import analytics.events.UiEvent
import app.analytics.params.EventParamsLambda
import app.billing.LaunchBillingFlowJob
import app.billing.subscription.SubscriptionViewModel
import app.blocks.TrendTab
import app.bundles.SubscriptionPlanUiModel
import app.generate.LoadingState
import app.lambdas.ActionLambda
import app.ui.screens.ActionDispatcher
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.launch
import response.Continuation as Continuation2

/**
 * Single-argument callback whose behaviour is selected by [caseIndex].
 *
 * The kinds that build (6, a try-on tab chosen; 8, the paywall's plan purchase; 9, a continuation
 * chosen on the generation's continuation sheet), moved here from DispatchLambda.kt; that file's class, with the kinds that
 * still wait for their names (the lazy lists' item lambdas, the share and billing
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
8 -> return run {
    // A null plan does nothing: no event and no billing flow.
    val plan = p1 as SubscriptionPlanUiModel?
    if (plan != null) {
        val tracker = stateValue as AnalyticsTracker
        tracker.track(
            Route.SUBSCRIPTION_PLAN_SELECTED,
            ActionDispatcher(plan, 13)
        )
        val viewModel = ownerValue as SubscriptionViewModel
        val activity = callbackValue as e.n_2
        // Details are looked up by the plan's product id in the view model's current map. A
        // missing entry ends here, after tracking but without a billing flow.
        val details = (viewModel.productDetails.value as Map<Any?, Any?>)[plan.productId] as ProductDetails?
        if (details != null) {
            // The library's builder takes a one-time offer's token from the details itself; a
            // subscription offer below overwrites it.
            val paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            paramsBuilder.setProductDetails(details)
            val offers = details.subscriptionOfferDetails
            if (offers != null) {
                // Only the first entry of the offer list is used, and a null first entry skips the
                // launch.
                val offer = offers[0] as ProductDetails.SubscriptionOfferDetails?
                if (offer != null) {
                    // An empty offer token throws IllegalArgumentException (the builder's check)
                    // instead of launching without an offer; build() checks that details and, for a
                    // subscription, an offer token are set.
                    paramsBuilder.setOfferToken(offer.offerToken)
                    val paramsList = listOf(paramsBuilder.build())
                    val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(ArrayList(paramsList)).build()
                    val billingClient = viewModel.billingClient
                    // The flow is started in the billing client's own scope, not the caller's.
                    billingClient.scope.launch(block = LaunchBillingFlowJob(billingClient, activity, flowParams))
                }
            }
        }
    }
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
