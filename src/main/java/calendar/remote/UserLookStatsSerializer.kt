/*
 * Converts UserLookStatsDTO to and from a two-key structure: a tags list, whose items go through
 * UserLookTagSerializer, and an overall_looks_count integer. The descriptor fixes the indexes 0
 * and 1, which childSerializers, deserialize and serialize all share. deserialize accepts the keys
 * in either order and needs both of them before it builds the DTO.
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
object UserLookStatsSerializer : GeneratedSerializer<UserLookStatsDTO> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.zentenix.fashion.core.repository.calendar.api.entity.remote.UserLookStatsDTO",
        generatedSerializer = UserLookStatsSerializer,
        elementsCount = 2
    ).apply {
        addElement("tags", isOptional = false)
        addElement("overall_looks_count", isOptional = false)
    }

    /**
     * ListSerializer(UserLookTagSerializer) is repeated in deserialize and serialize; all three
     * places must name the same item serializer so that reading and writing tags agree.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ListSerializer(UserLookTagSerializer), Int.serializer())

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): UserLookStatsDTO {
        var bitMask0 = 0
        var local0: List<UserLookTagDTO>? = null
        // 0 is only a placeholder for the primitive Int. It reaches the DTO only after bit 2
        // confirms that overall_looks_count was read, so a missing count throws instead of
        // producing 0.
        var local1 = 0
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        loop@while (true) {
            when (val i = compositeDecoder.decodeElementIndex(descriptor = descriptor)) {
                // DECODE_DONE is the only way out of the loop, so every key present in the input
                // is handled before the mask is checked.
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 0, deserializer = ListSerializer(UserLookTagSerializer), previousValue = local0)
                    bitMask0 = bitMask0.or(other = 1)
                }

                1 -> {
                    local1 = compositeDecoder.decodeIntElement(descriptor = descriptor, index = 1)
                    bitMask0 = bitMask0.or(other = 2)
                }

                else -> throw UnknownFieldException(i)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Both elements are required.
        if (3 != (bitMask0 and 3)) throwMissingFieldException(bitMask0, 3, descriptor)
        // For example, input with only tags leaves the mask at 1, and 1 and 3 = 1 ≠ 3, so the
        // check above throws before local0!! is reached.
        return UserLookStatsDTO(tags = local0!!, totalLooksCount = local1)
    }

    override fun serialize(encoder: Encoder, value: UserLookStatsDTO) {
        @Suppress(names = ["NAME_SHADOWING"]) val compositeEncoder = encoder.beginStructure(descriptor = descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, index = 0, serializer = ListSerializer(UserLookTagSerializer), value = value.tags)
        compositeEncoder.encodeIntElement(descriptor, index = 1, value = value.totalLooksCount)
        compositeEncoder.endStructure(descriptor)
    }
}
