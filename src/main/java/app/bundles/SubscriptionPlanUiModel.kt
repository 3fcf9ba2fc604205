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
)
