package billing

/**
 * Splits a Play billing period (ISO 8601, e.g. "P1Y", "P3M", "P1W", "P1Y6M") into its parts, in
 * order, each as (amount, unit) with unit one of "Y", "M", "W", "D". Anything that is not such a
 * period gives an empty list.
 */
fun parseBillingPeriod(billingPeriod: String): List<Pair<Int, String>> {
    val match = BILLING_PERIOD.matchEntire(billingPeriod) ?: return emptyList()
    return PERIOD_PART.findAll(match.groupValues[1])
        .map { part -> part.groupValues[1].toInt() to part.groupValues[2] }
        .toList()
}

private val BILLING_PERIOD = Regex("P((?:\\d+[YMWD])+)")
private val PERIOD_PART = Regex("(\\d+)([YMWD])")
