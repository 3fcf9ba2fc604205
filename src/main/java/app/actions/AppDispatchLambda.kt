package app.actions

import analytics.AnalyticsTracker
import analytics.events.Route
import app.billing.LaunchBillingFlowJob
import app.billing.subscription.SubscriptionViewModel
import app.bundles.SubscriptionPlanUiModel
import app.ui.screens.ActionDispatcher
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.launch

/**
 * Single-argument callback whose behaviour is selected by [caseIndex].
 *
 * The app's kind that the paywall needs, moved here from DispatchLambda.kt, where R8 had merged
 * the app's single-argument lambdas with Compose's lazy-list item content (that file's class is
 * now LibraryDispatchLambda, left out): kind 8, the paywall's plan purchase. The other kinds stay
 * there until the classes they name are written; another kind throws IllegalArgumentException, as
 * nothing in the build makes one.
 */
class DispatchLambda(@JvmField val state: Any?, @JvmField val owner: Any?, @JvmField val callback: Any?, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val callbackValue = callback
        val ownerValue = owner
        val stateValue = state
        when (caseIndex) {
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
else -> throw IllegalArgumentException("DispatchLambda kind $caseIndex")
}
    }
}
