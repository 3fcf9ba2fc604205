package app.billing3

import android.app.Activity
import app.billing.LaunchBillingFlowJob
import app.bundles.BundlesScreenItemUiModel
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.launch

/**
 * A pack's purchase (the bundles screen's Continue), which no file holds: the pack's one-time
 * product, looked up by its Google Play id among the products the wrapper priced, goes to the
 * billing flow on the wrapper's scope, as the paywall's plan purchase does. A pack with no
 * priced product does nothing. With no store (Robolectric) the flow answers as disconnected and
 * nothing is bought.
 */
fun BillingViewModel.purchaseBundle(activity: Activity, bundle: BundlesScreenItemUiModel) {
    val details = bundleProducts.value[bundle.googleStoreId] as ProductDetails? ?: return
    val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()
    val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build()
    billingClientWrapper.scope.launch(block = LaunchBillingFlowJob(billingClientWrapper, activity, flowParams))
}
