/*
 * Payment info holding the next payment date as preformatted display text.
 */
package app.bundles

class NextPaymentUiModel(
    val nextPaymentFormattedDate: String,
) : PaymentInfo
