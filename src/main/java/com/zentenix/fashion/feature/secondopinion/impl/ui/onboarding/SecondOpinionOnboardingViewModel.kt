/*
 * Exposes the billing wrapper's purchases state to onboarding; construction throws a cast
 * exception unless the injected wrapper is a BillingClientWrapperImpl.
 */
package com.zentenix.fashion.feature.secondopinion.impl.ui.onboarding

import androidx.lifecycle.ViewModel
import billing.BillingWrapper
import com.zentenix.fashion.core.billing.impl.BillingClientWrapperImpl

class SecondOpinionOnboardingViewModel(
    billingClientWrapper: BillingWrapper,
) : ViewModel() {
    val billingState =
        (billingClientWrapper as BillingClientWrapperImpl).purchasesState
}
