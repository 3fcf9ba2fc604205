/*
 * Models one bundle group: an id, a required interface object and a list of items, all handled by
 * TryOnBundlesSerializer.
 */
package app.bundle2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = TryOnBundlesSerializer::class)
data class TryOnBundles(
    val id: String,
    @SerialName("interface")
    val tryOnBundlesInterface: TryOnBundlesInterface,
    @SerialName("items")
    val tryOnBundlesItems: List<TryOnBundlesItem>,
) {
    companion object {
        /**
         * Slots follow the serializer's element indices, and only slot 2 holds a serializer;
         * TryOnBundlesSerializer reads it with !! for both directions.
         */
        internal val childSerializers = arrayOf<KSerializer<*>?>(
            null,
            null,
            ListSerializer(TryOnBundlesItemSerializer),
        )
    }
}
