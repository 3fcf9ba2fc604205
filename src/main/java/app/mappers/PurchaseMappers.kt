package app.mappers

import app.purchases.PurchaseBackendInfo
import com.android.billingclient.api.Purchase

/** The Play purchase as the backend's purchases endpoints take it. */
fun Purchase.toPurchase(): PurchaseBackendInfo = PurchaseBackendInfo(
    orderId = orderId,
    products = products,
    signature = signature,
    developerPayload = developerPayload,
    originalJson = originalJson,
)
