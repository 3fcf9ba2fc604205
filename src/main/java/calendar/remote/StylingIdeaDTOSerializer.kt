/*
 * A kotlinx.serialization serializer for StylingIdea with six elements addressed by fixed indices
 * 0 to 5. The descriptor names them, childSerializers lists their serializers in that index order,
 * and deserialize and serialize read and write by the same indices, so any reordering must change
 * all four places together. Decoding records each element it reads in a bitmask that goes to
 * StylingIdea's constructor along with the values.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package calendar.remote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object StylingIdeaDTOSerializer : GeneratedSerializer<StylingIdea> {
    /**
     * The false flag marks each element as not optional, so none has a default in this descriptor.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.zentenix.fashion.core.repository.calendar.api.entity.remote.StylingIdeaDTO", this, 6).apply {
            addElement("body_part_name", false)
            addElement("status", false)
            addElement("title", false)
            addElement("new_marker", false)
            addElement("tips", false)
            addElement("more", false)
        }

    /**
     * Position i must hold the serializer used for element i in deserialize and serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            GeneralUserLookStatus.serializer(),
            String.serializer(),
            Boolean.serializer(),
            ListSerializer(StylingTip.serializer()),
            Int.serializer(),
        )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): StylingIdea {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit i is set when element i is read. A record with all six elements gives 1+2+4+8+16+32
        // = 63, and one without title (index 2) gives 59.
        var seen: Int
        var status: GeneralUserLookStatus?
        var bodyPartName: String?
        var moreTipsCount: Int
        var title: String?
        var tips: List<StylingTip>?
        var more: Int
        var newMarker: Boolean

        seen = 0
        newMarker = false
        moreTipsCount = 0
        bodyPartName = null
        status = null
        title = null
        tips = null
        more = 1
        // decodeElementIndex may return elements in any order and returns -1 when the structure
        // ends. Any other index outside 0 to 5 throws UnknownFieldException.
        while (more != 0) {
            val index: Int = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    more = 0
                }

                0 -> {
                    bodyPartName = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    // The value already held is passed as the previous value, so a repeated status
                    // key reaches the serializer together with the earlier result.
                    status = input.decodeSerializableElement(descriptor, 1, GeneralUserLookStatus.serializer(), status)
                    seen = seen or 2
                }

                2 -> {
                    title = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    newMarker = input.decodeBooleanElement(descriptor, 3)
                    seen = seen or 8
                }

                4 -> {
                    tips = input.decodeSerializableElement(descriptor, 4, ListSerializer(StylingTip.serializer()), tips)
                    seen = seen or 16
                }

                5 -> {
                    moreTipsCount = input.decodeIntElement(descriptor, 5)
                    seen = seen or 32
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The arguments follow descriptor order, with the seen mask first.
        return StylingIdea(seen, bodyPartName, status, title, newMarker, tips, moreTipsCount)
    }

    override fun serialize(
        encoder: Encoder,
        value: StylingIdea,
    ) {
        // Every element is written in index order, whatever its value.
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.bodyPartName)
        output.encodeSerializableElement(descriptor, 1, GeneralUserLookStatus.serializer(), value.status)
        output.encodeStringElement(descriptor, 2, value.title)
        output.encodeBooleanElement(descriptor, 3, value.newMarker)
        output.encodeSerializableElement(descriptor, 4, ListSerializer(StylingTip.serializer()), value.tips)
        output.encodeIntElement(descriptor, 5, value.moreTipsCount)
        output.endStructure(descriptor)
    }
}
