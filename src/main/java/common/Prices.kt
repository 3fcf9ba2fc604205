package common

import billing.parseBillingPeriod

/**
 * A price (in micros, as Google Play gives it) spread over the months of its billing period, in the
 * currency's units: 59 990 000 micros for "P1Y" is 4.999 a month. Weeks and days count as their
 * share of a year's twelve months. A period that is not one gives the price itself.
 */
fun pricePerMonth(priceAmountMicros: Long, billingPeriod: String): Double {
    val months = parseBillingPeriod(billingPeriod).sumOf { (amount, unit) ->
        when (unit) {
            "Y" -> amount * 12.0
            "M" -> amount.toDouble()
            "W" -> amount * 12.0 / 52.0
            else -> amount * 12.0 / 365.0
        }
    }
    val price = priceAmountMicros / 1_000_000.0
    return if (months > 0.0) price / months else price
}
