/*
 * Holds a group with a required type, an optional title and show-all deeplink, and an optional
 * list of TryOnGroupItem, encoded by TryOnGroupSerializer.
 */
package app.tryon.model

import grouptype.TryOnGroupType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(TryOnGroupSerializer::class)
data class TryOnGroup(
    val type: TryOnGroupType,
    val title: String?,
    val showAllDeeplink: String?,
    val items: List<TryOnGroupItem>?,
) {
    companion object {
        /**
         * Slots 0 and 3 must stay non-null, as TryOnGroupSerializer dereferences them.
         */
        val childSerializers = arrayOf<KSerializer<*>?>(
            TryOnGroupType.serializer(),
            null,
            null,
            ListSerializer(TryOnGroupItemSerializer)
        )
    }
}
