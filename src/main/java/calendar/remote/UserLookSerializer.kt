/*
 * Converts UserLookDTO to and from an eight-key structure in which date and tag_ids are the only
 * optional, nullable keys. The descriptor gives each key an index, childSerializers supplies the
 * serializer for each index, and deserialize and serialize walk those same indexes. deserialize
 * collects values in any key order and records each key it sees as a bit, then checks only the
 * required bits before building the DTO. serialize leaves out a null date or tag_ids unless the
 * encoder asks for defaults, and deserialize turns the missing key back into null.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package calendar.remote

import image.ImageDTO
import image.ImageDTOSerializer
import kotlinx.datetime.LocalDate
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object UserLookSerializer : GeneratedSerializer<UserLookDTO> {
    /**
     * isOptional = true on date and tag_ids is what lets those keys be absent; their bits, 4 and
     * 8, stay out of the required mask in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.zentenix.fashion.core.repository.calendar.api.entity.remote.UserLookDTO",
        generatedSerializer = UserLookSerializer,
        elementsCount = 8
    ).apply {
        addElement("id", isOptional = false)
        addElement("title", isOptional = false)
        addElement("date", isOptional = true)
        addElement("tag_ids", isOptional = true)
        addElement("status", isOptional = false)
        addElement("source_image", isOptional = false)
        addElement("mood", isOptional = false)
        addElement("new_marker", isOptional = false)
    }

    /**
     * The nullable wrappers at positions 2 and 3 match the two optional, nullable elements; every
     * position must line up with the descriptor's element order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), LocalDate.serializer().nullable, ListSerializer(String.serializer()).nullable, GeneralUserLookStatus.serializer(), ImageDTOSerializer, Mood.serializer(), Boolean.serializer())

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): UserLookDTO {
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: LocalDate? = null
        var local3: List<String>? = null
        var local4: GeneralUserLookStatus? = null
        var local5: ImageDTO? = null
        var local6: Mood? = null
        // This starts as false only because Boolean is primitive; the value reaches the DTO only
        // after bit 128 confirms that new_marker was read.
        var local7 = false
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        loop@while (true) {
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
                    // Either an explicit null or a real date sets bit 4;
                    // decodeNullableSerializableElement accepts the null that a nullable date
                    // needs.
                    local2 = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 2, deserializer = LocalDate.serializer(), previousValue = local2)
                    bitMask0 = bitMask0.or(other = 4)
                }

                3 -> {
                    local3 = compositeDecoder.decodeNullableSerializableElement(descriptor = descriptor, index = 3, deserializer = ListSerializer(String.serializer()), previousValue = local3)
                    bitMask0 = bitMask0.or(other = 8)
                }

                4 -> {
                    local4 = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 4, deserializer = GeneralUserLookStatus.serializer(), previousValue = local4)
                    bitMask0 = bitMask0.or(other = 16)
                }

                5 -> {
                    local5 = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 5, deserializer = ImageDTOSerializer, previousValue = local5)
                    bitMask0 = bitMask0.or(other = 32)
                }

                6 -> {
                    local6 = compositeDecoder.decodeSerializableElement(descriptor = descriptor, index = 6, deserializer = Mood.serializer(), previousValue = local6)
                    bitMask0 = bitMask0.or(other = 64)
                }

                7 -> {
                    local7 = compositeDecoder.decodeBooleanElement(descriptor = descriptor, index = 7)
                    bitMask0 = bitMask0.or(other = 128)
                }

                else -> throw UnknownFieldException(i)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Every element except "date" and "tag_ids" is required.
        if (243 != (bitMask0 and 243)) throwMissingFieldException(bitMask0, 243, descriptor)
        // Mask 243 is 1+2+16+32+64+128, which is every bit except 4 (date) and 8 (tag_ids). Input
        // without either optional key gives 243 and passes, leaving date and tagIds null. If mood
        // is also missing, the mask is 179, and 179 and 243 = 179 ≠ 243, so the check above
        // throws. On every path that reaches here, the !! locals were assigned non-null values.
        return UserLookDTO(id = local0!!, title = local1!!, date = local2, tagIds = local3, status = local4!!, image = local5!!, mood = local6!!, newMarker = local7)
    }

    override fun serialize(encoder: Encoder, value: UserLookDTO) {
        @Suppress(names = ["NAME_SHADOWING"]) val compositeEncoder = encoder.beginStructure(descriptor = descriptor)
        compositeEncoder.encodeStringElement(descriptor, index = 0, value = value.id)
        compositeEncoder.encodeStringElement(descriptor, index = 1, value = value.title)
        // A null date is skipped unless shouldEncodeElementDefault returns true, for example when
        // the format writes defaults. A skipped key decodes back to the null default, so both
        // paths round-trip the same value.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, index = 2) || value.date != null) compositeEncoder.encodeNullableSerializableElement(descriptor, index = 2, serializer = LocalDate.serializer(), value = value.date)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, index = 3) || value.tagIds != null) compositeEncoder.encodeNullableSerializableElement(descriptor, index = 3, serializer = ListSerializer(String.serializer()), value = value.tagIds)
        compositeEncoder.encodeSerializableElement(descriptor, index = 4, serializer = GeneralUserLookStatus.serializer(), value = value.status)
        compositeEncoder.encodeSerializableElement(descriptor, index = 5, serializer = ImageDTOSerializer, value = value.image)
        compositeEncoder.encodeSerializableElement(descriptor, index = 6, serializer = Mood.serializer(), value = value.mood)
        // new_marker is written even when false, because deserialize requires bit 128 and has no
        // default to fall back on.
        compositeEncoder.encodeBooleanElement(descriptor, index = 7, value = value.newMarker)
        compositeEncoder.endStructure(descriptor)
    }
}
