/*
 * Turns a Google Play purchase into an internal bundle item id, stores it through the purchases
 * data source, and then sends a paywall origin analytics event.
 */
package app.flow2

import app.config2.ConfigRepository
import logging.Logger
import app.mappers.toPurchase
import app.paywall.SendPaywallOriginEvent
import app.paywall.paywallOriginTracker
import app.profile3.LoadPageLambda
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.launch

// Suspend lambda of SubscriptionViewModel that stores a new purchase on the backend.
internal class PurchaseUpdateLambda(
    private val purchase: Purchase,
    private val outerSubscriptionViewModel: SubscriptionViewModel,
) {
    suspend operator fun invoke() {
        // Null when the purchase lists no products.
        val googleStoreId = purchase.products.firstOrNull()

        // The cast requires a view model built with the ConfigRepository constructor. The
        // ProfileRepository constructor would make it throw ClassCastException.
        val configModel = (outerSubscriptionViewModel.repository as ConfigRepository).getPurchaseConfiguration(false)
        // Takes the first try-on bundle item whose store id matches. If nothing matches, the
        // result is null.
        val internalItemId = configModel.inAppProducts.tryOnBundles.tryOnBundlesItems.firstOrNull {
            it.googleStoreId == googleStoreId
        }?.id

        Logger.instance.info("updateWithNewPurchase(): internalItemId - $internalItemId, bundle purchase - $purchase")

        // The log line runs before this check, so a purchase with no matching bundle still leaves
        // a trace.
        if (googleStoreId == null || internalItemId == null) return

        outerSubscriptionViewModel.profilePurchasesRepository.fetch(
            LoadPageLambda(
                outerSubscriptionViewModel.profilePurchasesRepository,
                cacheKey = internalItemId,
                request = purchase.toPurchase(),
            )
        )

        val paywallOriginTracker = outerSubscriptionViewModel.analytics.paywallOriginTracker()
        // The event is launched in the tracker's own scope, so invoke returns without waiting for
        // it.
        paywallOriginTracker.scope.launch { paywallOriginTracker.SendPaywallOriginEvent(googleStoreId) }
    }
}
