package paywallui

import kotlinx.collections.immutable.ImmutableList

/** What the paywall shows: its header (title, subtitle, feature lines) and the plans Google Play prices. */
data class PaywallUiState(
    val title: String,
    val subtitle: String,
    val features: ImmutableList<String>,
    val offers: ImmutableList<SubscriptionOfferUi>,
) {
    /** The bullets and the plans under the names the compiled screens read them by (U7.g_2). */
    val a: ImmutableList<String> get() = features
    val b: ImmutableList<SubscriptionOfferUi> get() = offers
}

/**
 * A plan as the paywall offers it: the plan's model that the plan list shows and the plan purchase
 * (app.actions.DispatchLambda kind 8) takes, built with the same nine values in the same order.
 */
typealias SubscriptionOfferUi = app.bundles.SubscriptionPlanUiModel
