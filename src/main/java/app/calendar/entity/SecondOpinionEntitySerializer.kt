/*
 * Reads and writes SecondOpinionEntity for any kotlinx.serialization format, following the
 * plugin's generated-serializer shape. The descriptor fixes six required elements in constructor
 * order, and deserialize and serialize both address fields by those indices 0 to 5. The status
 * serializer comes from the entity's companion table, so that table and the array returned here
 * must agree at index 2. Deserialize marks each field it sees as one bit and rejects input that
 * lacks any of them.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package app.calendar.entity

import app.user.model.UserInfo
import app.user.model.UserInfoSerializer
import calendar.remote.GeneralUserLookStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Suppress("UNCHECKED_CAST")
object SecondOpinionEntitySerializer : GeneratedSerializer<SecondOpinionEntity> {
    /**
     * Element order sets the indices used below, each false marks the element as required, and the
     * names are the wire keys, so outfitId travels as outfit_id and newMarker as new_marker.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.zentenix.fashion.core.repository.calendar.api.entity.local.SecondOpinionEntity", this, 6).apply {
            addElement("outfit_id", false)
            addElement("creator", false)
            addElement("status", false)
            addElement("text", false)
            addElement("title", false)
            addElement("new_marker", false)
        }

    /**
     * Entries follow descriptor order; slot 2 is asserted non-null from the companion table, so
     * clearing it there throws here.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            UserInfoSerializer,
            SecondOpinionEntity.childSerializers[2]!!,
            StringSerializer,
            StringSerializer,
            BooleanSerializer
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): SecondOpinionEntity {
        // Bit n is set once element n is read: outfit_id adds 1, creator 2, status 4, text 8,
        // title 16 and new_marker 32, so a complete record gives 63.
        var bitMask1 = 0
        val localDescriptor = this.descriptor
        val localComposite = decoder.beginStructure(localDescriptor)
        val childSerializers = SecondOpinionEntity.childSerializers
        var localLocal0: String? = null
        var localLocal1: UserInfo? = null
        var localLocal2: GeneralUserLookStatus? = null
        var localLocal3: String? = null
        var localLocal4: String? = null
        // The Boolean starts as false, not null, so only bit 32 shows whether new_marker was
        // present.
        var localLocal5 = false
        var flag = true
        while (flag) {
            // Elements may arrive in any order; -1 means the object is done, and any index outside
            // 0 to 5 throws UnknownFieldException.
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
                        UserInfoSerializer,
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

                3 -> {
                    localLocal3 = localComposite.decodeStringElement(localDescriptor, 3)
                    bitMask1 = bitMask1 or 8
                }

                4 -> {
                    localLocal4 = localComposite.decodeStringElement(localDescriptor, 4)
                    bitMask1 = bitMask1 or 16
                }

                5 -> {
                    localLocal5 = localComposite.decodeBooleanElement(localDescriptor, 5)
                    bitMask1 = bitMask1 or 32
                }

                else -> throw UnknownFieldException(localElementIndex)
            }
        }
        // The structure is closed before validation, so the decoder has consumed the whole object
        // when a missing field is reported.
        localComposite.endStructure(localDescriptor)
        // Every one of the six fields is required
        if (63 != (bitMask1 and 63)) {
            // Example: input without title leaves the mask at 47, and 47 and 63 is 47, not 63, so
            // the exception is built from that mask and the descriptor.
            throwMissingFieldException(bitMask1, 63, localDescriptor)
        }
        // These assertions hold once all bits are set, because each bit is set only right after
        // its field is assigned.
        return SecondOpinionEntity(
            localLocal0!!, localLocal1!!, localLocal2!!,
            localLocal3!!, localLocal4!!, localLocal5
        )
    }

    /**
     * Writes all six elements in index order with the same serializers deserialize uses, keeping
     * the two sides symmetric.
     */
    override fun serialize(encoder: Encoder, value: SecondOpinionEntity) {
        val localDescriptor = this.descriptor
        val localComposite = encoder.beginStructure(localDescriptor)
        localComposite.encodeStringElement(localDescriptor, 0, value.outfitId)
        localComposite.encodeSerializableElement(localDescriptor, 1, UserInfoSerializer, value.creator)
        localComposite.encodeSerializableElement(
            localDescriptor,
            2,
            SecondOpinionEntity.childSerializers[2] as KSerializer<GeneralUserLookStatus>,
            value.status
        )
        localComposite.encodeStringElement(localDescriptor, 3, value.text)
        localComposite.encodeStringElement(localDescriptor, 4, value.title)
        localComposite.encodeBooleanElement(localDescriptor, 5, value.newMarker)
        localComposite.endStructure(localDescriptor)
    }
}
