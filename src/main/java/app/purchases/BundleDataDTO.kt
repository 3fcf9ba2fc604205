package app.purchases

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Bundle info dto */
@Serializable
data class BundleDataDTO(
    @SerialName("store_item_id")
    val storeItemId: String,
    @SerialName("purchase_data")
    val bundleData: PurchaseBackendInfo
)
