// Made-up name of Play Billing's com.android.billingclient.api.Purchase.
package billing

typealias PurchaseRecord = com.android.billingclient.api.Purchase
