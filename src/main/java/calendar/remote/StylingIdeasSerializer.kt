/*
 * Converts StylingIdeasDTO to and from a three-key structure of outfit_id, body_parts and status,
 * through the custom serializer that the DTO's @Serializable(with) names. The descriptor fixes
 * each key's index, and childSerializers supplies the serializer for each index, so deserialize
 * and serialize both work by those indexes. deserialize reads keys in any order, marks each key it
 * sees as a bit in a mask, and builds the DTO only once all three bits are set. The file-level
 * suppressions and opt-in let it use the library's internal descriptor class and missing-field
 * helper.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package calendar.remote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object StylingIdeasSerializer : GeneratedSerializer<StylingIdeasDTO> {
    /**
     * Element order here defines the indexes 0..2 used by every when branch and encode call below,
     * so reordering or adding an element means changing childSerializers, deserialize and
     * serialize together.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.zentenix.fashion.core.repository.calendar.api.entity.remote.StylingIdeasDTO",
        generatedSerializer = StylingIdeasSerializer,
        elementsCount = 3
    ).apply {
        addElement("outfit_id", isOptional = false)
        addElement("body_parts", isOptional = false)
        addElement("status", isOptional = false)
    }

    /**
     * Entry i must be the serializer for descriptor element i, because the descriptor takes its
     * element descriptors from this array by position.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), ListSerializer(StylingIdeaDTO.serializer()), GeneralUserLookStatus.serializer())

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): StylingIdeasDTO {
        var bitMask0 = 0
        var local0: String? = null
        var local1: List<StylingIdeaDTO>? = null
        var local2: GeneralUserLookStatus? = null
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        loop@while (true) {
            when (val i = compositeDecoder.decodeElementIndex(descriptor = descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = compositeDecoder.decodeStringElement(descriptor = descriptor, index = 0)
                    bitMask0 = bitMask0.or(other = 1)
                }

                1 -> {
                    // previousValue hands any earlier body_parts value to the decoder when the key
                    // repeats, and OR-ing bit 2 again leaves the mask unchanged.
                    local1 = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 1, deserializer = ListSerializer(StylingIdeaDTO.serializer()), previousValue = local1)
                    bitMask0 = bitMask0.or(other = 2)
                }

                2 -> {
                    local2 = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 2, deserializer = GeneralUserLookStatus.serializer(), previousValue = local2)
                    bitMask0 = bitMask0.or(other = 4)
                }

                else -> throw UnknownFieldException(i)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // All three elements are required.
        if (7 != (bitMask0 and 7)) throwMissingFieldException(bitMask0, 7, descriptor)
        // The !! assertions cannot fail here, because each local gets a non-null result in the
        // same branch that sets its bit, and all three bits passed the check above. For example,
        // input without status leaves the mask at 1|2 = 3, and 3 and 7 = 3 ≠ 7, so the check
        // throws first.
        return StylingIdeasDTO(outfitId = local0!!, ideas = local1!!, status = local2!!)
    }

    override fun serialize(encoder: Encoder, value: StylingIdeasDTO) {
        @Suppress(names = ["NAME_SHADOWING"]) val compositeEncoder = encoder.beginStructure(descriptor = descriptor)
        // All three elements are written in index order with no null or default skipping, since
        // none of these properties is nullable or defaulted.
        compositeEncoder.encodeStringElement(descriptor, index = 0, value = value.outfitId)
        compositeEncoder.encodeSerializableElement(descriptor, index = 1, serializer = ListSerializer(StylingIdeaDTO.serializer()), value = value.ideas)
        compositeEncoder.encodeSerializableElement(descriptor, index = 2, serializer = GeneralUserLookStatus.serializer(), value = value.status)
        compositeEncoder.endStructure(descriptor)
    }
}
