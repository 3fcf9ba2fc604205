/*
 * Encodes and decodes TryOnBundlesItemInterface as a structure with one required element, title,
 * at index 0. The descriptor fixes that index. deserialize reads element indices until the decoder
 * reports completion and records each field it sees in a bitmask. serialize writes the same index.
 * Both methods must open the structure before touching elements and close it afterwards, or the
 * format's framing breaks.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package app.bundle2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object TryOnBundlesItemInterfaceSerializer :
    GeneratedSerializer<TryOnBundlesItemInterface> {
    /**
     * Element order here defines the indices that deserialize matches and serialize writes, so
     * title must stay at index 0.
     */
    public override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.zentenix.fashion.core.repository.config.api.entity.common.purchase.inapps.TryOnBundlesItem.TryOnBundlesItemInterface"
    ) {
        element<String>("title", isOptional = false)
    }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Element order in the input does not matter. If title repeats, the last value wins, because
     * each read overwrites the slot and sets the same bit.
     */
    public override fun deserialize(decoder: Decoder): TryOnBundlesItemInterface {
        val descriptor: SerialDescriptor = descriptor
        val composite_obj: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit 0 is set once title is decoded. Input without title leaves the mask at 0, so the
        // check after the loop throws.
        var slotCompressed: Int = 0
        var slotTitle: String? = null
        var slotReadValue: Boolean = true
        while (slotReadValue) {
            val slotObjNew: Int = composite_obj.decodeElementIndex(descriptor)
            slotReadValue = when (slotObjNew) {
                DECODE_DONE -> false
                0 -> {
                    slotTitle = composite_obj.decodeStringElement(descriptor, 0)
                    slotCompressed = slotCompressed or (1 shl 0)
                    true
                }
                else -> throw UnknownFieldException(slotObjNew)
            }
        }
        composite_obj.endStructure(descriptor)
        // A missing title becomes a missing-field error that names the absent element, rather than
        // a null dereference when the object is built.
        if ((slotCompressed and 1) != 1) {
            throwMissingFieldException(slotCompressed, 1, descriptor)
        }
        // The non-null assertion cannot fail here, because bit 0 being set implies title was
        // assigned.
        return TryOnBundlesItemInterface(title = slotTitle!!)
    }

    public override fun serialize(encoder: Encoder, `value`: TryOnBundlesItemInterface) {
        val descriptor: SerialDescriptor = descriptor
        val composite_obj: CompositeEncoder = encoder.beginStructure(descriptor)
        composite_obj.encodeStringElement(descriptor, 0, value.title)
        composite_obj.endStructure(descriptor)
    }
}
