/*
 * Exposes the billing purchases state to the try-on onboarding screen. The injected wrapper must
 * be a BillingClientWrapperImpl, or construction throws ClassCastException.
 */
package com.zentenix.fashion.feature.generate.impl.onboarding

import androidx.lifecycle.ViewModel
import billing.BillingWrapper
import com.zentenix.fashion.core.billing.impl.BillingClientWrapperImpl

class TryOnOnboardingViewModel(
    billingClientWrapper: BillingWrapper,
) : ViewModel() {
    val billingState = (billingClientWrapper as BillingClientWrapperImpl).purchasesState
}
