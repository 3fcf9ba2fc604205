/*
 * Converts UserLookTagDTO to and from a three-key structure of id, name and looks_count, and it is
 * also the item serializer for the tags list in UserLookStatsSerializer. The descriptor's element
 * order gives the indexes 0..2 that childSerializers, deserialize and serialize share. deserialize
 * reads the keys in any order, marks each one with a bit, and requires all three before it builds
 * the DTO. It maps id, name and looks_count onto tagId, tagName and looksCount.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package calendar.remote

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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object UserLookTagSerializer : GeneratedSerializer<UserLookTagDTO> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.zentenix.fashion.core.repository.calendar.api.entity.remote.UserLookTagDTO",
        generatedSerializer = UserLookTagSerializer,
        elementsCount = 3
    ).apply {
        addElement("id", isOptional = false)
        addElement("name", isOptional = false)
        addElement("looks_count", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), Int.serializer())

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): UserLookTagDTO {
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        // 0 is a placeholder for the primitive Int; bit 4 in the mask, not this value, shows
        // whether looks_count was present.
        var local2 = 0
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        loop@while (true) {
            // Any index the decoder returns outside 0..2 throws UnknownFieldException instead of
            // being skipped.
            when (val i = compositeDecoder.decodeElementIndex(descriptor = descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = compositeDecoder.decodeStringElement(descriptor = descriptor, index = 0)
                    bitMask0 = bitMask0.or(other = 1)
                }

                1 -> {
                    local1 = compositeDecoder.decodeStringElement(descriptor = descriptor, index = 1)
                    bitMask0 = bitMask0.or(other = 2)
                }

                2 -> {
                    local2 = compositeDecoder.decodeIntElement(descriptor = descriptor, index = 2)
                    bitMask0 = bitMask0.or(other = 4)
                }

                else -> throw UnknownFieldException(i)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // All three elements are required.
        if (7 != (bitMask0 and 7)) throwMissingFieldException(bitMask0, 7, descriptor)
        // Example: if id and looks_count are present but name is missing, the mask is 1|4 = 5, and
        // 5 and 7 = 5 ≠ 7, so the check throws. With all three keys the mask is 7, and the !! on
        // tagId and tagName cannot fail.
        return UserLookTagDTO(tagId = local0!!, tagName = local1!!, looksCount = local2)
    }

    override fun serialize(encoder: Encoder, value: UserLookTagDTO) {
        @Suppress(names = ["NAME_SHADOWING"]) val compositeEncoder = encoder.beginStructure(descriptor = descriptor)
        // Elements are written in descriptor index order, and looks_count is always written,
        // including when it is 0.
        compositeEncoder.encodeStringElement(descriptor, index = 0, value = value.tagId)
        compositeEncoder.encodeStringElement(descriptor, index = 1, value = value.tagName)
        compositeEncoder.encodeIntElement(descriptor, index = 2, value = value.looksCount)
        compositeEncoder.endStructure(descriptor)
    }
}
