/*
 * Root model holding one required try_on_bundles object, read and written by
 * InAppProductsSerializer.
 */
package app.bundle2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = InAppProductsSerializer::class)
data class InAppProducts(
    @SerialName("try_on_bundles")
    val tryOnBundles: TryOnBundles,
)
