package app.bundles

/**
 * Only introductoryPrice, introductoryPeriod and discountPercent are nullable.
 */
class SubscriptionPlanUiModel(
    val title: String,
    val subtitle: String,
    val formattedPrice: String,
    val billingPeriod: String,
    val introductoryPrice: String?,
    val introductoryPeriod: String?,
    val discountPercent: Int?,
    val trial: String,
    val googleStoreId: String,
) {
    /** The store product id and the shown price, under the names the plan's click handlers read. */
    val productId: String get() = googleStoreId
    val price: String get() = formattedPrice
}
