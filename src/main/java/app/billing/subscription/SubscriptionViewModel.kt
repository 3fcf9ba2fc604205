package app.billing.subscription

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import app.billing.BillingClientWrapper
import app.config2.ConfigRepository
import app.flow2.FakeSubscriptionManager

/**
 * The paywall's subscription view model (SwitchingProvider id 16): the billing wrapper whose scope
 * starts a purchase's billing flow, and the subscriptions' product details by product id, which a
 * picked plan is looked up in.
 */
class SubscriptionViewModel(
    val analyticsTracker: AnalyticsTracker,
    billingClientWrapper: BillingClientWrapper,
    val syncUseCase: FakeSubscriptionManager,
    val configRepository: ConfigRepository,
) : ViewModel() {
    /** The billing wrapper that a plan's purchase is launched on. */
    val billingClient = billingClientWrapper

    /** The subscriptions' product details from Google Play, by product id. */
    val productDetails = billingClientWrapper.subscriptionProductsStore
}
