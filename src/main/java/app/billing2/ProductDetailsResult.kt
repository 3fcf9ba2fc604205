package app.billing2

/**
 * Equality and hashCode cover both the result and the list contents.
 */
data class ProductDetailsResult(
    @JvmField val billingResult: BillingResult,
    @JvmField val productDetailsList: ArrayList<Any?>,
)
