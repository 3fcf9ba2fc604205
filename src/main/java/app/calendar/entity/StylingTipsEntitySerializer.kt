/*
 * Reads and writes StylingTipsEntity for any kotlinx.serialization format in the plugin's
 * generated-serializer shape. The descriptor fixes six required elements in constructor order, and
 * both directions use them by index. Creator and image use UserInfoSerializer and ImageSerializer
 * directly, while feedback takes its serializer from the entity's companion table at slot 5, which
 * must stay set. Deserialize records each field as a bit and fails when any is absent.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package app.calendar.entity

import app.image.model.Image2
import app.image.model.ImageSerializer
import app.user.model.UserInfo
import app.user.model.UserInfoSerializer
import calendar.remote.Feedback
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
object StylingTipsEntitySerializer : GeneratedSerializer<StylingTipsEntity> {
    /**
     * The element names are the wire keys, with newMarker travelling as new_marker; all six are
     * required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.zentenix.fashion.core.repository.calendar.api.entity.local.StylingIdeaEntity.StylingTipsEntity", this, 6).apply {
            addElement("id", false)
            addElement("creator", false)
            addElement("description", false)
            addElement("image", false)
            addElement("new_marker", false)
            addElement("feedback", false)
        }

    /**
     * The image element holds an Image2 but is handled by ImageSerializer, here and in the decode
     * and encode calls, so those three places must change together.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            UserInfoSerializer,
            StringSerializer,
            ImageSerializer,
            BooleanSerializer,
            StylingTipsEntity.childSerializers[5]!!
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): StylingTipsEntity {
        // Bits follow indices: id 1, creator 2, description 4, image 8, new_marker 16, feedback 32
        // (written 0x20 below), summing to 63.
        var bitMask1 = 0
        val localDescriptor = this.descriptor
        val localComposite = decoder.beginStructure(localDescriptor)
        val childSerializers = StylingTipsEntity.childSerializers
        var localLocal0: String? = null
        var localLocal1: UserInfo? = null
        var localLocal2: String? = null
        var localLocal3: Image2? = null
        // new_marker starts at false, so its presence is known only from bit 16.
        var localLocal4 = false
        var localLocal5: Feedback? = null
        var flag = true
        while (flag) {
            // Fields may come in any order; -1 ends the loop and any other unknown index throws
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
                        UserInfoSerializer,
                        localLocal1
                    )
                    bitMask1 = bitMask1 or 2
                }

                2 -> {
                    localLocal2 = localComposite.decodeStringElement(localDescriptor, 2)
                    bitMask1 = bitMask1 or 4
                }

                3 -> {
                    // The image is decoded with ImageSerializer into the Image2-typed local.
                    localLocal3 = localComposite.decodeSerializableElement(
                        localDescriptor,
                        3,
                        ImageSerializer,
                        localLocal3
                    )
                    bitMask1 = bitMask1 or 8
                }

                4 -> {
                    localLocal4 = localComposite.decodeBooleanElement(localDescriptor, 4)
                    bitMask1 = bitMask1 or 16
                }

                5 -> {
                    localLocal5 = localComposite.decodeSerializableElement(
                        localDescriptor,
                        5,
                        childSerializers[5] as KSerializer<Feedback>,
                        localLocal5
                    )
                    bitMask1 = bitMask1 or 0x20
                }

                else -> throw UnknownFieldException(localElementIndex)
            }
        }
        // Ends the structure before validating, so the decoder has read the whole object even when
        // a field then proves missing.
        localComposite.endStructure(localDescriptor)
        // Every one of the six fields is required
        if (63 != (bitMask1 and 63)) {
            // Example: a tip without feedback gives 31, and 31 and 63 is 31, so the missing-field
            // exception is thrown before any non-null assertion below runs.
            throwMissingFieldException(bitMask1, 63, localDescriptor)
        }
        return StylingTipsEntity(
            localLocal0!!, localLocal1!!, localLocal2!!, localLocal3!!,
            localLocal4, localLocal5!!
        )
    }

    /**
     * Writes the six elements in index order with the serializers deserialize uses, ending the
     * structure after feedback.
     */
    override fun serialize(encoder: Encoder, value: StylingTipsEntity) {
        val localDescriptor = this.descriptor
        val localComposite = encoder.beginStructure(localDescriptor)
        localComposite.encodeStringElement(localDescriptor, 0, value.id)
        localComposite.encodeSerializableElement(localDescriptor, 1, UserInfoSerializer, value.creator)
        localComposite.encodeStringElement(localDescriptor, 2, value.description)
        localComposite.encodeSerializableElement(localDescriptor, 3, ImageSerializer, value.image)
        localComposite.encodeBooleanElement(localDescriptor, 4, value.newMarker)
        localComposite.encodeSerializableElement(
            localDescriptor,
            5,
            StylingTipsEntity.childSerializers[5] as KSerializer<Feedback>,
            value.feedback
        )
        localComposite.endStructure(localDescriptor)
    }
}
