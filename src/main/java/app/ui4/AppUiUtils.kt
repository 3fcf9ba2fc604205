package app.ui4

import app.bundle2.TryOnBundlesItem
import app.bundles.BundlesGroup
import app.bundles.BundlesScreenItemUiModel
import app.feature.serialization.PurchaseConfiguration
import com.android.billingclient.api.ProductDetails

/**
 * The app's part of the merged UiUtils class, moved here from UiUtils.kt (whose rest, library and
 * screen helpers that wait for their names, stays there as LibraryUiUtils): the bundles screen's
 * model, which the billing view model builds.
 */
object UiUtils {
        /**
         * Items are dropped when their product id has no entry in newBundleProducts or their
         * details give no price. The rest keep their order. A blank description is passed on as
         * null.
         */
        fun toBundlesUiModel(model: PurchaseConfiguration, newBundleProducts: Map<*, *>): BundlesGroup {
            val bundle = model.inAppProducts.tryOnBundles
            val title = bundle.tryOnBundlesInterface.productTitle
            val items = ArrayList<BundlesScreenItemUiModel>()
            @Suppress("UNCHECKED_CAST")
            for (item in bundle.tryOnBundlesItems as Iterable<TryOnBundlesItem>) {
                val productDetails = newBundleProducts[item.googleStoreId] as ProductDetails?
                var uiItem: BundlesScreenItemUiModel? = null
                if (productDetails != null) {
                    val price = productDetails.oneTimePurchaseOfferDetails?.formattedPrice
                    if (price != null) {
                        val description = item.marker
                        val shownDescription = if (!description.isBlank()) description else null
                        uiItem = BundlesScreenItemUiModel(item.tryOnBundlesGoods.tryOns, item.googleStoreId, price, item.tryOnBundlesItemInterface.title, shownDescription)
                    }
                }
                if (uiItem != null) {
                    items.add(uiItem)
                }
            }
            return BundlesGroup(title, Kc.k_2.V(items))
        }
}
