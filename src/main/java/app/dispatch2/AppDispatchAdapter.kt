/*
 * Routes Google Play Billing purchase updates for a BillingClientWrapper, which target must be, or
 * the first call throws ClassCastException. On response code 0 with purchases, it splits them into
 * subscriptions and bundles by matching product ids against the wrapper's two product lists and
 * publishes each group to its flow. It acknowledges the purchased subscriptions and consumes the
 * purchased bundles, each in a coroutine on the wrapper's scope. A cancel is tracked against the
 * paywall's origin. Codes -1, 2 and 6 go to a reconnect check, and any other code is reported with
 * a failure event.
 */
package app.dispatch2

import analytics.FailureEvent
import app.billing.BillingClientWrapper
import app.billing.ReconnectBillingJob
import app.flow2.PurchaseUpdateLambda
import app.paywall.TrackPaywallOrigin
import app.paywall.paywallOriginTracker
import com.android.billingclient.api.BillingResult as BillingOutcome
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase as PurchaseRecord
import com.android.billingclient.api.consumePurchase
import com.zentenix.fashion.core.billing.impl.analytic.FailedBillingException
import kotlinx.coroutines.launch
import logging.AppLog
import mapping.BillingErrors
import purchases.AcknowledgeTask

/**
 * The app's part of the merged DispatchAdapter (the library part is LibraryDispatchAdapter in
 * DispatchAdapter.kt): kind 3, the billing wrapper's listener of purchase updates from Google Play.
 */
class DispatchAdapter(val target: Any, val kind: Int) {

  fun onPurchasesUpdated(billingResult: BillingOutcome, purchases: List<*>?) {
    val responseCode = billingResult.responseCode
    val manager = target as BillingClientWrapper
    // Code -1 skips every branch below and goes straight to the reconnect check at the end.
    if (responseCode != -1) {
      if (responseCode == 0) {
        if (purchases != null && !purchases.isEmpty()) {
          AppLog.tree.info("processPurchases(): " + purchases)
          val subscriptions = ArrayList<PurchaseRecord>()
          // The break means a purchase is added once, even when several of its products are
          // subscription products.
          for (purchase in purchases) {
            val products = (purchase as PurchaseRecord).products
            if (products.isEmpty()) {
              continue
            }
            for (product in products) {
              if ((manager.subscriptionProducts.value as List<*>).contains(product)) {
                subscriptions.add(purchase)
                break
              }
            }
          }
          val subscriptionPurchases = manager.purchasesFlow
          // The flow is replaced, not appended to, so an update holding only bundles empties it.
          subscriptionPurchases.value = subscriptions
          val purchasedSubscriptions = ArrayList<PurchaseRecord>()
          // Reads back the list just set and keeps only purchaseState 1; purchases in another
          // state stay in the flow but are not acknowledged.
          for (purchase in subscriptionPurchases.value as Iterable<*>) {
            if ((purchase as PurchaseRecord).purchaseState == 1) {
              purchasedSubscriptions.add(purchase)
            }
          }
          // Each is acknowledged with Google Play on the wrapper's scope; one already acknowledged
          // is skipped there.
          for (purchase in purchasedSubscriptions) {
            manager.scope.launch(block = AcknowledgeTask(purchase, manager, null))
          }

          val consumables = ArrayList<Any>()
          // Same split against bundleProducts; a purchase whose products appear in both lists
          // lands in both groups.
          for (purchase in purchases) {
            val products = (purchase as PurchaseRecord).products
            if (products.isEmpty()) {
              continue
            }
            for (product in products) {
              if ((manager.bundleProducts.value as List<*>).contains(product)) {
                consumables.add(purchase)
                break
              }
            }
          }
          val consumablePurchases = manager.historyFlow
          consumablePurchases.value = consumables
          val purchasedConsumables = ArrayList<PurchaseRecord>()
          for (purchase in consumablePurchases.value as Iterable<*>) {
            if ((purchase as PurchaseRecord).purchaseState == 1) {
              purchasedConsumables.add(purchase)
            }
          }
          // Each bundle is consumed with Google Play, so that it can be bought again; once consumed
          // the bundle updater posts it to the backend.
          for (purchase in purchasedConsumables) {
            manager.scope.launch {
              val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
              val result = manager.billingClient.consumePurchase(params)
              AppLog.tree.debug("consumePurchase(): ${result.billingResult.responseCode}")
              // Only a successful consume (code 0) posts the bundle to the backend; a failed one
              // is logged and dropped.
              if (result.billingResult.responseCode == 0) {
                manager.bundlesUpdater.coroutineScope.launch { PurchaseUpdateLambda(purchase, manager.bundlesUpdater).invoke() }
              }
            }
          }
          return
        }
        // Code 0 with a null or empty list ends here without touching either flow.
        AppLog.tree.warn("purchasesUpdatedListener(): empty purchase list")
        return
      }
      if (responseCode == 1) {
        AppLog.tree.warn("purchasesUpdatedListener(): user cancelled billing")
        val analytics = manager.analytic.paywallOriginTracker()
        analytics.scope.launch { analytics.TrackPaywallOrigin() }
        return
      }
      // Codes 2 and 6 fall through to the reconnect check below, as -1 does.
      if (responseCode != 2 && responseCode != 6) {
        val tree = AppLog.tree
        tree.report(FailedBillingException(billingResult))
        tree.error("purchasesUpdatedListener(): failed to purchase, can't retried")
        val analytics = manager.analytic.paywallOriginTracker()
        // The event carries the reason mapped from the response code plus Play's debug message.
        val reason = BillingErrors.reasonFor(billingResult.responseCode)
        val message = billingResult.debugMessage
        val event = FailureEvent(analytics, reason, message, null)
        analytics.scope.launch(block = event)
        return
      }
    }
    val tree = AppLog.tree
    tree.report(FailedBillingException(billingResult))
    tree.error("purchasesUpdatedListener(): failed to purchase, but maybe we need to reconnect to GP")
    val client = manager.billingClient
    // A reconnect is launched only when the client is not ready and the wrapper is not already
    // initializing, so a connection under way is not started twice.
    if (!client.isReady() && !manager.initializing) {
      tree.info("purchasesUpdatedListener(): try to reconnect to GP")
      manager.scope.launch(block = ReconnectBillingJob(manager))
    }
  }
}
