/*
 * A ViewModel that only holds the BillingWrapper it receives.
 */
package com.zentenix.fashion.feature.billing.impl

import androidx.lifecycle.ViewModel
import billing.BillingWrapper

class PayWallViewModel(
    private val billingClientWrapper: BillingWrapper,
) : ViewModel()
