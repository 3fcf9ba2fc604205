/*
 * Converts InAppProducts to and from a one-element structure whose only key, try_on_bundles, is
 * handed to TryOnBundlesSerializer. Decoding loops over element indices until the decoder reports
 * the end and records in a bit mask whether the element was seen. Only after endStructure does it
 * check that mask and build the object. Encoding writes the single element as index 0.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package app.bundle2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object InAppProductsSerializer : GeneratedSerializer<InAppProducts> {
    /**
     * Index 0 here must agree with index 0 in childSerializers and in the decode and encode calls,
     * because the descriptor looks up its element descriptors through childSerializers.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.zentenix.fashion.core.repository.config.api.entity.common.purchase.inapps.InAppProducts", this, 1).also { pluginGeneratedSerialDescriptor ->
        pluginGeneratedSerialDescriptor.addElement("try_on_bundles", false)
    }

    override fun childSerializers(): kotlin.Array<KSerializer<*>> {
        return arrayOf(TryOnBundlesSerializer)
    }

    override fun typeParametersSerializers(): kotlin.Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): InAppProducts {
        var status = 0
        var obj: TryOnBundles? = null
        var decoder = decoder.beginStructure(descriptor)
        var z = true
        while (z) {
            val p = decoder.decodeElementIndex(descriptor)
            // -1 is the decoder's end-of-structure signal (DECODE_DONE), and any index other than
            // 0 is rejected with UnknownFieldException rather than skipped.
            if (p == -1) {
                z = false
            } else {
                if (p != 0) {
                    throw UnknownFieldException(p)
                }
                // A repeated key decodes again with the prior value passed in as the previous one,
                // and the last result is kept.
                obj = decoder.decodeSerializableElement(descriptor, 0, TryOnBundlesSerializer, obj)
                status = 1
            }
        }
        decoder.endStructure(descriptor)
        // Every element is required
        if (1 != (status and 1)) {
            throwMissingFieldException(status, 1, descriptor)
        }
        // The cast cannot fail here, since bit 1 of status proves obj was assigned.
        return InAppProducts(obj as TryOnBundles)
    }

    override fun serialize(encoder: Encoder, value: InAppProducts) {
        var encoder = encoder.beginStructure(descriptor)
        encoder?.encodeSerializableElement(descriptor, 0, TryOnBundlesSerializer, value.tryOnBundles)
        encoder?.endStructure(descriptor)
    }
}
