package app.purchases

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Purchase info sent to backend */
@Serializable
data class PurchaseBackendInfo(
    @SerialName("order_id")
    val orderId: String? = null,
    val products: List<String>? = null,
    val signature: String? = null,
    @SerialName("developer_payload")
    val developerPayload: String? = null,
    @SerialName("original_json")
    val originalJson: String? = null
) {
    companion object {
        /** Purchase info with no field set, for a subscription change that no store purchase backs. */
        val empty = PurchaseBackendInfo()
    }
}
