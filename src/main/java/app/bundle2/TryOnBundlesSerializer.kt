/*
 * Converts TryOnBundles to and from a three-element structure. The id is a string, the interface
 * object goes through TryOnBundlesInterfaceSerializer, and the items list goes through the
 * ListSerializer kept in TryOnBundles.childSerializers. Decoding reads the elements in any order
 * and sets bits 1, 2 and 4 of i as each arrives. After endStructure it requires the full mask of 7
 * before building the object, and encoding writes the three elements in index order. Both
 * directions take the list serializer from the same shared slot, so changing that slot changes how
 * items are read and written.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package app.bundle2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object TryOnBundlesSerializer : GeneratedSerializer<TryOnBundles> {
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.zentenix.fashion.core.repository.config.api.entity.common.purchase.inapps.InAppProducts.TryOnBundles", this, 3).also { pluginGeneratedSerialDescriptor ->
        pluginGeneratedSerialDescriptor.addElement("id", false)
        pluginGeneratedSerialDescriptor.addElement("interface", false)
        pluginGeneratedSerialDescriptor.addElement("items", false)
    }

    override fun childSerializers(): kotlin.Array<KSerializer<*>> {
        val childSerializers: kotlin.Array<KSerializer<*>?> = TryOnBundles.childSerializers
        // Slot 2 is the only non-null entry of the shared array, so the !! holds; slots 0 and 1
        // are supplied here directly.
        return arrayOf(String.serializer(), TryOnBundlesInterfaceSerializer, childSerializers[2]!!)
    }

    override fun typeParametersSerializers(): kotlin.Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): TryOnBundles {
        val childSerializers = TryOnBundles.childSerializers

        var list: List<TryOnBundlesItem>? = null
        var i = 0
        var str: String? = null
        var decoder = decoder.beginStructure(descriptor)
        var z = true
        var tryOnBundlesInterface: TryOnBundlesInterface? = null
        while (z) {
            val p = decoder.decodeElementIndex(descriptor)
            if (p == -1) {
                z = false
            } else if (p == 0) {
                str = decoder.decodeStringElement(descriptor, 0)
                i = i or 1
            } else if (p == 1) {
                tryOnBundlesInterface = decoder.decodeSerializableElement(descriptor, 1, TryOnBundlesInterfaceSerializer, tryOnBundlesInterface)
                i = i or 2
            } else {
                if (p != 2) {
                    throw UnknownFieldException(p)
                }
                // The unchecked cast relies on slot 2 holding
                // ListSerializer(TryOnBundlesItemSerializer). Each list entry is decoded by that
                // item serializer, so a single item missing a field fails the whole bundle.
                list = decoder.decodeSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<List<TryOnBundlesItem>>, list)
                i = i or 4
            }
        }
        decoder.endStructure(descriptor)
        // Every element is required
        if (7 != (i and 7)) {
            // For example, id and items without interface give i = 5, and 5 and 7 is 5, not 7, so
            // this throws.
            throwMissingFieldException(i, 7, descriptor)
        }
        return TryOnBundles(str as String, tryOnBundlesInterface as TryOnBundlesInterface, list as List<TryOnBundlesItem>)
    }

    override fun serialize(encoder: Encoder, value: TryOnBundles) {
        var encoder = encoder.beginStructure(descriptor)
        encoder?.encodeStringElement(descriptor, 0, value.id)
        encoder?.encodeSerializableElement(descriptor, 1, TryOnBundlesInterfaceSerializer, value.tryOnBundlesInterface)
        encoder?.encodeSerializableElement(descriptor, 2, TryOnBundles.childSerializers[2] as KSerializer<List<TryOnBundlesItem>>, value.tryOnBundlesItems)
        encoder?.endStructure(descriptor)
    }
}
