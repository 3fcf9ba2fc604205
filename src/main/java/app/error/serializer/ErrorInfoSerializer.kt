/*
 * Converts ErrorInfo to and from kotlinx.serialization formats as a structure of four required
 * elements. Decoding reads elements in whatever order the decoder yields them, records each one
 * seen as a bit in a mask, and hands that mask together with the possibly null values to
 * ErrorInfo. Encoding writes all four in index order. The descriptor indices, the order of
 * childSerializers and the indices used in both methods must stay in step.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package app.error.serializer

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ErrorInfoSerializer : GeneratedSerializer<ErrorInfo> {
    /**
     * The names given here are the keys on the wire, which is why retry_policy differs from the
     * property name; false marks each element as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.zentenix.fashion.core.model.error.ErrorInfo", this, 4).apply {
            addElement("code", false)
            addElement("title", false)
            addElement("details", false)
            addElement("retry_policy", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            ErrorCode.serializer(),
            String.serializer(),
            String.serializer(),
            RetryPolicy.serializer(),
        )

    override fun deserialize(decoder: Decoder): ErrorInfo {
        var code: ErrorCode? = null
        var title: String? = null
        var details: String? = null
        var retryPolicy: RetryPolicy? = null
        // Bits 0x01, 0x02, 0x04 and 0x08 stand for code, title, details and retry_policy; input
        // holding only code and title leaves 0x03, with the other two null.
        var bitmask = 0

        val dec = decoder.beginStructure(descriptor)
        loop@while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                0 -> {
                    code = dec.decodeSerializableElement(descriptor, 0, ErrorCode.serializer(), code)
                    bitmask = bitmask or 0x01
                }

                1 -> {
                    // A repeated key overwrites the earlier string, and its bit is simply set
                    // again.
                    title = dec.decodeStringElement(descriptor, 1)
                    bitmask = bitmask or 0x02
                }

                2 -> {
                    details = dec.decodeStringElement(descriptor, 2)
                    bitmask = bitmask or 0x04
                }

                3 -> {
                    retryPolicy = dec.decodeSerializableElement(descriptor, 3, RetryPolicy.serializer(), retryPolicy)
                    bitmask = bitmask or 0x08
                }

                // Any index outside 0 to 3 ends decoding with UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break@loop

                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // The seen-fields mask lets ErrorInfo report missing fields
        return ErrorInfo(bitmask, code, title, details, retryPolicy)
    }

    override fun serialize(
        encoder: Encoder,
        value: ErrorInfo,
    ) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeSerializableElement(descriptor, 0, ErrorCode.serializer(), value.code)
        enc.encodeStringElement(descriptor, 1, value.title)
        enc.encodeStringElement(descriptor, 2, value.details)
        enc.encodeSerializableElement(descriptor, 3, RetryPolicy.serializer(), value.retryPolicy)
        enc.endStructure(descriptor)
    }
}
