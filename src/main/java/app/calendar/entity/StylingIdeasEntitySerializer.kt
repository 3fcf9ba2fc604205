/*
 * Reads and writes StylingIdeasEntity, an outfit's list of styling ideas with a status, in the
 * plugin's generated-serializer shape. The descriptor fixes three required elements: outfit_id,
 * ideas and status. The ideas list and the status take their serializers from StylingIdeasEntity's
 * companion table at slots 1 and 2, while outfit_id uses the string serializer directly.
 * Deserialize collects fields in any order, one bit each, and refuses input lacking any of the
 * three.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package app.calendar.entity

import calendar.remote.GeneralUserLookStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Suppress("UNCHECKED_CAST")
object StylingIdeasEntitySerializer : GeneratedSerializer<StylingIdeasEntity> {
    /**
     * Indices 0, 1 and 2 set here are the ones both deserialize and serialize use, and the false
     * flags make each element required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.zentenix.fashion.core.repository.calendar.api.entity.local.StylingIdeasEntity", this, 3).apply {
            addElement("outfit_id", false)
            addElement("ideas", false)
            addElement("status", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Slots 1 and 2 of the companion table are asserted non-null, so either being null throws
        // when the serializers are requested.
        val childSerializers = StylingIdeasEntity.childSerializers
        return arrayOf(
            StringSerializer,
            childSerializers[1]!!,
            childSerializers[2]!!
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): StylingIdeasEntity {
        val localDescriptor = this.descriptor
        val localComposite = decoder.beginStructure(localDescriptor)
        val childSerializers = StylingIdeasEntity.childSerializers
        var localLocal0: String? = null
        var flag = true
        // Bit 1 marks outfit_id, 2 ideas and 4 status, so a complete object gives 7.
        var bitMask1 = 0
        var localLocal1: List<StylingIdeaEntity>? = null
        var localLocal2: GeneralUserLookStatus? = null
        while (flag) {
            val localElementIndex = localComposite.decodeElementIndex(localDescriptor)
            when (localElementIndex) {
                -1 -> flag = false
                0 -> {
                    localLocal0 = localComposite.decodeStringElement(localDescriptor, 0)
                    bitMask1 = bitMask1 or 1
                }

                1 -> {
                    // The ideas are read through the list serializer held in the companion table
                    // at slot 1.
                    localLocal1 = localComposite.decodeSerializableElement(
                        localDescriptor,
                        1,
                        childSerializers[1] as KSerializer<List<StylingIdeaEntity>>,
                        localLocal1
                    )
                    bitMask1 = bitMask1 or 2
                }

                2 -> {
                    localLocal2 = localComposite.decodeSerializableElement(
                        localDescriptor,
                        2,
                        childSerializers[2] as KSerializer<GeneralUserLookStatus>,
                        localLocal2
                    )
                    bitMask1 = bitMask1 or 4
                }

                else -> throw UnknownFieldException(localElementIndex)
            }
        }
        // Closing before the check means the whole object is consumed even when it then fails as
        // incomplete.
        localComposite.endStructure(localDescriptor)
        // Every one of the three fields is required
        if (7 != (bitMask1 and 7)) {
            // Example: input with outfit_id and ideas but no status gives 3, and 3 and 7 is 3, not
            // 7, so the missing status is reported.
            throwMissingFieldException(bitMask1, 7, localDescriptor)
        }
        return StylingIdeasEntity(localLocal0!!, localLocal1!!, localLocal2!!)
    }

    /**
     * Writes the three elements in index order with the serializers deserialize reads them with.
     */
    override fun serialize(encoder: Encoder, value: StylingIdeasEntity) {
        val localDescriptor = this.descriptor
        val localComposite = encoder.beginStructure(localDescriptor)
        localComposite.encodeStringElement(localDescriptor, 0, value.outfitId)
        val childSerializers = StylingIdeasEntity.childSerializers
        localComposite.encodeSerializableElement(
            localDescriptor,
            1,
            childSerializers[1] as KSerializer<List<StylingIdeaEntity>>,
            value.ideas
        )
        localComposite.encodeSerializableElement(
            localDescriptor,
            2,
            childSerializers[2] as KSerializer<GeneralUserLookStatus>,
            value.status
        )
        localComposite.endStructure(localDescriptor)
    }
}
