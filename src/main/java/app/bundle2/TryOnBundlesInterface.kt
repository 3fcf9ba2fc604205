/*
 * Holds the required product_title string, read and written by TryOnBundlesInterfaceSerializer.
 */
package app.bundle2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = TryOnBundlesInterfaceSerializer::class)
data class TryOnBundlesInterface(
    @SerialName("product_title")
    val productTitle: String,
)
