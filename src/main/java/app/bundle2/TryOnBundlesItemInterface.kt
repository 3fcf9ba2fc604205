/*
 * Serializable holder for a bundle item's display title, registered under a serial name nested
 * inside TryOnBundlesItem's own name.
 */
package app.bundle2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName(value =
    "com.zentenix.fashion.core.repository.config.api.entity.common.purchase.inapps.TryOnBundlesItem.TryOnBundlesItemInterface")
@Serializable
data class TryOnBundlesItemInterface(
    public val title: String
)
