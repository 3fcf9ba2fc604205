/*
 * Converts TryOnBundlesItem to and from a five-element structure. Goods and interface are nested
 * objects decoded by their own serializers, while google_store_id, id and marker are strings.
 * Decoding accepts the elements in any order, stores each one in a local and sets one bit of i per
 * index (1, 2, 4, 8, 16). The mask is checked only after endStructure, and encoding writes all
 * five in index order. The descriptor, childSerializers, deserialize and serialize all share these
 * index positions, so reordering one without the others mismatches fields.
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
object TryOnBundlesItemSerializer : GeneratedSerializer<TryOnBundlesItem> {
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.zentenix.fashion.core.repository.config.api.entity.common.purchase.inapps.TryOnBundlesItem", this, 5).also { pluginGeneratedSerialDescriptor ->
        pluginGeneratedSerialDescriptor.addElement("goods", false)
        pluginGeneratedSerialDescriptor.addElement("google_store_id", false)
        pluginGeneratedSerialDescriptor.addElement("id", false)
        pluginGeneratedSerialDescriptor.addElement("interface", false)
        pluginGeneratedSerialDescriptor.addElement("marker", false)
    }

    override fun childSerializers(): kotlin.Array<KSerializer<*>> {
        // The order must match the addElement calls: goods, google_store_id, id, interface,
        // marker.
        return arrayOf(TryOnBundlesGoodsSerializer, String.serializer(), String.serializer(), TryOnBundlesItemInterfaceSerializer, String.serializer())
    }

    override fun typeParametersSerializers(): kotlin.Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): TryOnBundlesItem {
        var i = 0
        var i2 = 0
        var obj: TryOnBundlesGoods? = null
        var str: String? = null
        var str2: String? = null
        var str4: String? = null
        var obj2: TryOnBundlesItemInterface? = null
        var decoder = decoder.beginStructure(descriptor)
        var z = true
        while (z) {
            val p = decoder.decodeElementIndex(descriptor)
            if (p == -1) {
                z = false
            } else if (p == 0) {
                // Passing obj back gives the decoder the previous value when goods repeats; for
                // the string elements a repeat simply overwrites.
                obj = decoder.decodeSerializableElement(descriptor, 0, TryOnBundlesGoodsSerializer, obj)
                i = i or 1
            } else if (p == 1) {
                str = decoder.decodeStringElement(descriptor, 1)
                i = i or 2
            } else if (p == 2) {
                str2 = decoder.decodeStringElement(descriptor, 2)
                i = i or 4
            } else if (p == 3) {
                // i2 is only a temporary here: the interface bit is computed before decoding and
                // copied into i afterwards, so i ends with bit 8 set, just as the other branches
                // set their bits.
                i2 = i or 8
                obj2 = decoder.decodeSerializableElement(descriptor, 3, TryOnBundlesItemInterfaceSerializer, obj2)
                i = i2
            } else {
                // Any index past 4 reaches this branch and throws UnknownFieldException.
                if (p != 4) {
                    throw UnknownFieldException(p)
                }
                str4 = decoder.decodeStringElement(descriptor, 4)
                i = i or 16
            }
        }
        // All five elements are required: a missing one fails with MissingFieldException, as the
        // generated constructor did. For example, reading only goods and id gives i = 5, which fails.
        decoder.endStructure(descriptor)
        if (31 != (i and 31)) throwMissingFieldException(i, 31, descriptor)
        // Once the mask equals 31, every local has been assigned, so none of the !! calls can
        // throw.
        return TryOnBundlesItem(obj!!, str!!, str2!!, obj2!!, str4!!)
    }

    override fun serialize(encoder: Encoder, value: TryOnBundlesItem) {
        var encoder = encoder.beginStructure(descriptor)
        encoder?.encodeSerializableElement(descriptor, 0, TryOnBundlesGoodsSerializer, value.tryOnBundlesGoods)
        encoder?.encodeStringElement(descriptor, 1, value.googleStoreId)
        encoder?.encodeStringElement(descriptor, 2, value.id)
        encoder?.encodeSerializableElement(descriptor, 3, TryOnBundlesItemInterfaceSerializer, value.tryOnBundlesItemInterface)
        encoder?.encodeStringElement(descriptor, 4, value.marker)
        encoder?.endStructure(descriptor)
    }
}
