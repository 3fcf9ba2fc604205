/*
 * Pairs a billing result with the product details list that accompanies it.
 */
package app.billing2

import com.android.billingclient.api.BillingResult

data class ProductDetailsResult(
    @JvmField val billingResult: BillingResult,
    @JvmField val productDetailsList: ArrayList<Any?>,
)
