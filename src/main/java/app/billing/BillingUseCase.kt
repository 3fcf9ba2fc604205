package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import logging.Logger

/** The product details query of the billing start. */
object BillingUseCase {
    /**
     * The details of the products in [productList] of one [productType], by product id. An empty
     * list asks nothing; an answer other than OK fails with its response code.
     */
    suspend fun getProductsDetails(
        billingClient: BillingClient,
        productList: List<String>,
        productType: String,
    ): Map<String, ProductDetails> {
        if (productList.isEmpty()) return emptyMap()
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                productList.map {
                    QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
                },
            )
            .build()
        val result = billingClient.queryProductDetails(params)
        val responseCode = result.billingResult.responseCode
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            throw IllegalStateException("getProductsDetails(): something wrong responseCode: $responseCode")
        }
        val details = result.productDetailsList.orEmpty()
        Logger.tree.debug("getProductsDetails(): $productType - ${details.map { it.productId }}")
        return details.associateBy { it.productId }
    }
}
