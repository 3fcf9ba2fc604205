package billingerrors

import analytics.events.BillingErrorReason
import mapping.BillingErrors

/** A failed purchase's billing response code read as the reason the analytics event reports. */
fun Int.toErrorReason(): BillingErrorReason = BillingErrors.reasonFor(this)
