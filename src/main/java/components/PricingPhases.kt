package components

import com.android.billingclient.api.ProductDetails

/**
 * A subscription's main pricing phase: the recurring (last) phase of its first offer, the one the
 * plan purchase buys (the paywall's plan purchase takes the first offer), after any free trial or
 * introductory phase. Null when Google Play gave no offer or no phase.
 */
fun mainPricingPhase(productDetails: ProductDetails): ProductDetails.PricingPhase? =
    productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()
