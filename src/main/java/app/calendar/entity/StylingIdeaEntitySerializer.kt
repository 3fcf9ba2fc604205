/*
 * Reads and writes StylingIdeaEntity for any kotlinx.serialization format in the plugin's
 * generated-serializer shape. The descriptor fixes six required elements in constructor order, and
 * both directions address fields by those indices. Status and the tips list take their serializers
 * from the entity's companion table at slots 1 and 4, so those slots and the array here must stay
 * in step; the tips list uses StylingTipsEntitySerializer for each element. Deserialize tracks
 * seen fields as bits and fails when any is missing.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package app.calendar.entity

import calendar.remote.GeneralUserLookStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Suppress("UNCHECKED_CAST")
object StylingIdeaEntitySerializer : GeneratedSerializer<StylingIdeaEntity> {
    /**
     * Wire names differ from property names in places: moreTipsCount is written as more_tips and
     * bodyPartName as body_part_name; every element is marked required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.zentenix.fashion.core.repository.calendar.api.entity.local.StylingIdeaEntity", this, 6).apply {
            addElement("body_part_name", false)
            addElement("status", false)
            addElement("title", false)
            addElement("new_marker", false)
            addElement("tips", false)
            addElement("more_tips", false)
        }

    /**
     * Slots 1 and 4 are asserted non-null from the companion table, so both must remain set there.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StylingIdeaEntity.childSerializers[1]!!,
            StringSerializer,
            BooleanSerializer,
            StylingIdeaEntity.childSerializers[4]!!,
            IntSerializer
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): StylingIdeaEntity {
        // Bits follow element indices: body_part_name 1, status 2, title 4, new_marker 8, tips 16,
        // more_tips 32; all six present give 63.
        var bitMask1 = 0
        val localDescriptor = this.descriptor
        val localComposite = decoder.beginStructure(localDescriptor)
        val childSerializers = StylingIdeaEntity.childSerializers
        var localLocal0: String? = null
        var localLocal1: GeneralUserLookStatus? = null
        var localLocal2: String? = null
        // The Boolean and the Int start at false and 0, so a missing new_marker or more_tips is
        // detected only through the mask, never from the value.
        var localLocal3 = false
        var localLocal4: List<StylingTipsEntity>? = null
        var localLocal5 = 0
        var flag = true
        while (flag) {
            // Element order is up to the format; -1 stops the loop and an index past 5 throws
            // UnknownFieldException.
            val localElementIndex = localComposite.decodeElementIndex(localDescriptor)
            when (localElementIndex) {
                -1 -> flag = false
                0 -> {
                    localLocal0 = localComposite.decodeStringElement(localDescriptor, 0)
                    bitMask1 = bitMask1 or 1
                }

                1 -> {
                    localLocal1 = localComposite.decodeSerializableElement(
                        localDescriptor,
                        1,
                        childSerializers[1] as KSerializer<GeneralUserLookStatus>,
                        localLocal1
                    )
                    bitMask1 = bitMask1 or 2
                }

                2 -> {
                    localLocal2 = localComposite.decodeStringElement(localDescriptor, 2)
                    bitMask1 = bitMask1 or 4
                }

                3 -> {
                    localLocal3 = localComposite.decodeBooleanElement(localDescriptor, 3)
                    bitMask1 = bitMask1 or 8
                }

                4 -> {
                    // The tips list is decoded by the companion's list serializer, which reads
                    // each item with StylingTipsEntitySerializer.
                    localLocal4 = localComposite.decodeSerializableElement(
                        localDescriptor,
                        4,
                        childSerializers[4] as KSerializer<List<StylingTipsEntity>>,
                        localLocal4
                    )
                    bitMask1 = bitMask1 or 16
                }

                5 -> {
                    localLocal5 = localComposite.decodeIntElement(localDescriptor, 5)
                    bitMask1 = bitMask1 or 32
                }

                else -> throw UnknownFieldException(localElementIndex)
            }
        }
        localComposite.endStructure(localDescriptor)
        // Every one of the six fields is required
        if (63 != (bitMask1 and 63)) {
            // Example: input with no tips key sets 1+2+4+8+32 = 47, so 47 and 63 differs from 63
            // and the missing element is reported.
            throwMissingFieldException(bitMask1, 63, localDescriptor)
        }
        return StylingIdeaEntity(
            localLocal0!!, localLocal1!!, localLocal2!!, localLocal3,
            localLocal4!!, localLocal5
        )
    }

    /**
     * Writes elements in the same index order, and with the same serializers, that deserialize
     * reads them with.
     */
    override fun serialize(encoder: Encoder, value: StylingIdeaEntity) {
        val localDescriptor = this.descriptor
        val localComposite = encoder.beginStructure(localDescriptor)
        localComposite.encodeStringElement(localDescriptor, 0, value.bodyPartName)
        val childSerializers = StylingIdeaEntity.childSerializers
        localComposite.encodeSerializableElement(
            localDescriptor,
            1,
            childSerializers[1] as KSerializer<GeneralUserLookStatus>,
            value.status
        )
        localComposite.encodeStringElement(localDescriptor, 2, value.title)
        localComposite.encodeBooleanElement(localDescriptor, 3, value.newMarker)
        localComposite.encodeSerializableElement(
            localDescriptor,
            4,
            childSerializers[4] as KSerializer<List<StylingTipsEntity>>,
            value.tips
        )
        localComposite.encodeIntElement(localDescriptor, 5, value.moreTipsCount)
        localComposite.endStructure(localDescriptor)
    }
}
