/*
 * Reads the profile first, because its subscription flag picks which lambda the purchases
 * repository runs; both writes go through fetch, and the paywall origin event follows whichever
 * branch ran.
 */
package app.flow2

import app.mappers.toPurchase
import app.paywall.SendPaywallOriginEvent
import app.paywall.paywallOriginTracker
import app.profile3.ProfileRepository
import app.profile3.SetNewPurchaseLambda
import app.profile3.UpdateWithNewPurchaseLambda
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Stores a new purchase: updates the subscription when the profile already has an active one,
 * otherwise sets it as a new subscription, then reports the first purchased product.
 */
class UpdateWithNewPurchase(
    private val state: SubscriptionViewModel,
    private val purchase: Purchase
) {
    suspend operator fun invoke() {
        // The repository is cast to ProfileRepository, so any other implementation throws
        // ClassCastException here.
        val profileOperation = (state.repository as ProfileRepository).getProfile(false)
        val isSubscriptionActive = profileOperation.subscription.isActive
        val newPurchase = purchase.toPurchase()
        val purchaseRepository = state.profilePurchasesRepository
        if (isSubscriptionActive) {
            Logger.info("updateWithNewPurchase(): update subscription - $newPurchase")

            val mappedPurchase = purchase.toPurchase()
            purchaseRepository
                .fetch(UpdateWithNewPurchaseLambda(purchaseRepository, true, mappedPurchase, null))

        } else {
            Logger.info("updateWithNewPurchase(): set new subscription - $newPurchase")

            purchaseRepository.fetch(SetNewPurchaseLambda(purchaseRepository, newPurchase, null))
        }

        // Only the first product is reported; a purchase with no products sends no event.
        purchase.products.firstOrNull()?.let {
            val paywallEntry = state.analytics.paywallOriginTracker()
            // The event runs in the tracker's own scope, so invoke returns without waiting for it.
            paywallEntry.scope.launch { paywallEntry.SendPaywallOriginEvent(it) }
        }
    }
}
