package app.billing

import app.flow2.SubscriptionStateChecker
import app.flow2.UserSubscriptionObserver

/**
 * The billing wrapper's lazily made parts: kind 0 its subscription-state checker, kind 1 the
 * observer that checks the subscription again when the user changes (with the same checker).
 */
class ComponentFactory(val wrapper: BillingClientWrapper, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> SubscriptionStateChecker(wrapper.profileRepository, wrapper.profilePurchasesRepository, wrapper)
        else -> UserSubscriptionObserver(
            wrapper.authenticationRepository,
            wrapper.subscriptionUpdaterState.value as SubscriptionStateChecker,
            wrapper.coroutineDispatchers,
        )
    }
}
