package app.billing

import com.android.billingclient.api.Purchase

/** The subscription purchases that Google Play holds for the user, under the name the profile view model reads them by. */
val BillingClientWrapper.purchasesLoader: PurchasesFlow<Purchase>
    get() = purchases
