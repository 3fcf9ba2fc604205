/*
 * Runtime exception built from a BillingResult; its message joins the response code, the reason
 * mapped from that code, and the debug message.
 */
package com.zentenix.fashion.core.billing.impl.analytic

import com.android.billingclient.api.BillingResult as BillingOutcome
import billingerrors.toErrorReason

internal class FailedBillingException(billingResult: BillingOutcome) : RuntimeException(
    "Failed to purchase: " +
        "errorCode - ${billingResult.responseCode}, " +
        "errorReason - ${billingResult.responseCode.toErrorReason()}, " +
        "message - ${billingResult.debugMessage}",
)
