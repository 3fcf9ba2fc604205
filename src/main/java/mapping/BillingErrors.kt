package mapping

import analytics.events.BillingErrorReason

/** Reads a failed purchase's billing response code as the reason the analytics event reports. */
object BillingErrors {
    @JvmStatic
    fun reasonFor(responseCode: Int): BillingErrorReason =
        BillingErrorReason.entries.firstOrNull { it.responseCode == responseCode }
            ?: BillingErrorReason.UNKNOWN
}
