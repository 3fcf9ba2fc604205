/*
 * Maps TryOnBundlesInterface to a structure with one required string element, product_title.
 * Decoding loops on element indices until the decoder reports the end and sets bit 1 of i when the
 * title is read. After endStructure it fails with MissingFieldException if that bit is clear.
 * Encoding writes the title as element 0.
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
object TryOnBundlesInterfaceSerializer : GeneratedSerializer<TryOnBundlesInterface> {
    /**
     * The single element is marked non-optional (false), and its index 0 must agree with
     * childSerializers and with the encode and decode calls.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.zentenix.fashion.core.repository.config.api.entity.common.purchase.inapps.TryOnBundlesInterface", this, 1).also { pluginGeneratedSerialDescriptor ->
        pluginGeneratedSerialDescriptor.addElement("product_title", false)
    }

    override fun childSerializers(): kotlin.Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }

    override fun typeParametersSerializers(): kotlin.Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): TryOnBundlesInterface {
        var i = 0
        var str: String? = null
        var decoder = decoder.beginStructure(descriptor)
        var z = true
        while (z) {
            val p = decoder.decodeElementIndex(descriptor)
            if (p == -1) {
                z = false
            } else {
                // Only index 0 is known; any other index the decoder reports throws
                // UnknownFieldException instead of being skipped.
                if (p != 0) {
                    throw UnknownFieldException(p)
                }
                // A repeated key overwrites str, keeping the last title.
                str = decoder.decodeStringElement(descriptor, 0)
                i = 1
            }
        }
        decoder.endStructure(descriptor)
        // Every element is required
        if (1 != (i and 1)) {
            throwMissingFieldException(i, 1, descriptor)
        }
        // The cast cannot fail, since the mask check above proves str was set; an empty string
        // still passes as a title.
        return TryOnBundlesInterface(str as String)
    }

    override fun serialize(encoder: Encoder, value: TryOnBundlesInterface) {
        var encoder = encoder.beginStructure(descriptor)
        encoder?.encodeStringElement(descriptor, 0, value.productTitle)
        encoder?.endStructure(descriptor)
    }
}
