/*
 * Builds the paywall screen's state from the remote-config paywall and the store's product
 * details. Header texts and features pass through unchanged, and each configured product becomes
 * an offer priced from its main pricing phase. Each offer's discount is measured against the
 * highest per-month price across the whole given map.
 */
@file:JvmName("AppHelpersKt")
@file:JvmMultifileClass

package app.util5

import android.icu.util.Currency
import billing.parseBillingPeriod
import com.android.billingclient.api.ProductDetails
import common.pricePerMonth
import components.mainPricingPhase
import java.util.Locale
import kotlinx.collections.immutable.toImmutableList
import paywall.PaywallData
import paywall.description
import paywall.features
import paywall.header
import paywall.label
import paywall.labels
import paywall.paywall
import paywall.productId
import paywall.products
import paywall.subtitle
import paywall.text
import paywall.title
import paywallui.PaywallUiState
import paywallui.SubscriptionOfferUi

fun PaywallData.toPaywallUiState(newSubscriptionProducts: Map<String, ProductDetails>): PaywallUiState {
    val paywall = remoteConfig.paywall
    val header = paywall.header
    // Null only when no product in the map has a main pricing phase.
    val maxPricePhase = newSubscriptionProducts.values.asSequence()
        .mapNotNull { mainPricingPhase(it) }
        .maxByOrNull { pricePerMonth(it.priceAmountMicros, it.billingPeriod) }
    val features = header.features.map { it.text }.toImmutableList()
    // A configured product is dropped when its id is missing from the store map or it has no main
    // phase; the other offers keep the config's order.
    val offers = paywall.products.mapNotNull { product ->
        val productDetails = newSubscriptionProducts[product.productId] ?: return@mapNotNull null
        val pricePhase = mainPricingPhase(productDetails)
        if (pricePhase == null || maxPricePhase == null) return@mapNotNull null
        // Yearly when any part of the period is in years; for example, "P1Y" parses to [(1, "Y")].
        val isYearly = parseBillingPeriod(pricePhase.billingPeriod).firstOrNull { it.second == "Y" } != null
        val labels = product.labels
        // Yearly price spread over twelve months
        val monthlyAmount = String.format(Locale.US, "%.2f", pricePhase.priceAmountMicros / 1.2E7f)
        // For 59,990,000 micros this gives 59.99 / 12, formatted as "5.00" and prefixed with the
        // currency's symbol.
        val monthlyPrice = Currency.getInstance(pricePhase.priceCurrencyCode).symbol + monthlyAmount
        val maxMonthlyPrice = pricePerMonth(maxPricePhase.priceAmountMicros, maxPricePhase.billingPeriod)
        // This is the truncated percentage below the highest monthly price: a max of 10 and a
        // price of 5 give 50. The dearest offer itself gives 0, which is passed on as null.
        val discountPercent = ((maxMonthlyPrice - pricePerMonth(pricePhase.priceAmountMicros, pricePhase.billingPeriod))
                * 100 / maxMonthlyPrice).toInt()
        SubscriptionOfferUi(
            labels.title,
            labels.label,
            pricePhase.formattedPrice,
            pricePhase.billingPeriod,
            if (isYearly) monthlyPrice else null,
            if (isYearly) "month" else null,
            if (discountPercent > 0) discountPercent else null,
            labels.description,
            product.productId
        )
    }.toImmutableList()
    return PaywallUiState(header.title, header.subtitle, features, offers)
}
