/*
 * Serializable in-app purchase entry that pairs goods, a store product id, an id, a display
 * interface and a marker; TryOnBundlesItemSerializer encodes and decodes it instead of a generated
 * serializer.
 */
package app.bundle2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName(value =
    "com.zentenix.fashion.core.repository.config.api.entity.common.purchase.inapps.TryOnBundlesItem")
@Serializable(with = TryOnBundlesItemSerializer::class)
data class TryOnBundlesItem(
    public val tryOnBundlesGoods: TryOnBundlesGoods,
    public val googleStoreId: String,
    public val id: String,
    public val tryOnBundlesItemInterface: TryOnBundlesItemInterface,
    public val marker: String
)
