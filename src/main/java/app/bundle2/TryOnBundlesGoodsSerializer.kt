/*
 * Reads and writes TryOnBundlesGoods as a structure with one integer element, try_ons. Decoding
 * collects the value and a presence flag in a loop until the decoder signals the end, then passes
 * both to the constructor. Encoding writes only tryOns.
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

@OptIn(InternalSerializationApi::class)
object TryOnBundlesGoodsSerializer : GeneratedSerializer<TryOnBundlesGoods> {
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.zentenix.fashion.core.repository.config.api.entity.common.purchase.inapps.TryOnBundlesItem.TryOnBundlesGoods", this, 1).also { pluginGeneratedSerialDescriptor ->
        pluginGeneratedSerialDescriptor.addElement("try_ons", false)
    }

    override fun childSerializers(): kotlin.Array<KSerializer<*>> {
        return arrayOf(Int.serializer())
    }

    override fun typeParametersSerializers(): kotlin.Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): TryOnBundlesGoods {
        var i = 0
        var i2 = 0
        var decoder = decoder.beginStructure(descriptor)
        var z = true
        while (z) {
            val p = decoder.decodeElementIndex(descriptor)
            if (p == -1) {
                z = false
            } else {
                if (p != 0) {
                    throw UnknownFieldException(p)
                }
                // A repeated try_ons key overwrites i2, so the last value wins.
                i2 = decoder.decodeIntElement(descriptor, 0)
                i = 1
            }
        }
        decoder.endStructure(descriptor)
        // Unlike the sibling serializers, no missing-field check runs here. When try_ons is
        // absent, i and i2 both stay 0 and the constructor receives (0, 0). When it is present,
        // for example try_ons: 3, the constructor receives (1, 3).
        return TryOnBundlesGoods(i, i2)
    }

    override fun serialize(encoder: Encoder, value: TryOnBundlesGoods) {
        var encoder = encoder.beginStructure(descriptor)
        encoder?.encodeIntElement(descriptor, 0, value.tryOns)
        encoder?.endStructure(descriptor)
    }
}
