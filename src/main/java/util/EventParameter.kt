package util

import com.android.billingclient.api.ProductDetails

/** Values read from billing objects for keys and event parameters. */
object EventParameter {
    /** The key under which a store product is kept (BillingClientWrapperImpl maps products by it). */
    fun ProductCategoryParentNameAlias(details: ProductDetails): String = details.productId
}
