/*
 * A kotlinx.serialization serializer for StylingTip with six elements at fixed indices 0 to 5: id,
 * creator, description, image, new_marker and feedback. childSerializers gives their serializers
 * in that order and uses the UserInfoSerializer and ImageSerializer objects directly. deserialize
 * and serialize address elements by the same indices. A bitmask of the elements read travels with
 * the decoded values into StylingTip's constructor.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package calendar.remote

import app.image.model.Image
import app.image.model.ImageSerializer
import app.user.model.UserInfo
import app.user.model.UserInfoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object StylingTipDTOSerializer : GeneratedSerializer<StylingTip> {
    /**
     * All six elements are added as non-optional, and their order fixes the index at which each is
     * read and written.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.zentenix.fashion.core.repository.calendar.api.entity.remote.StylingIdeaDTO.StylingTipDTO", this, 6).apply {
            addElement("id", false)
            addElement("creator", false)
            addElement("description", false)
            addElement("image", false)
            addElement("new_marker", false)
            addElement("feedback", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            UserInfoSerializer,
            String.serializer(),
            ImageSerializer,
            Boolean.serializer(),
            Feedback.serializer(),
        )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): StylingTip {
        // The descriptor is read once into a local and reused for every call below.
        val serialDesc: SerialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(serialDesc)
        // Bit i marks element i as read. All six elements give 63, and a tip without image gives
        // 63 - 8 = 55.
        var seen: Int
        var userInfo: UserInfo?
        var tipId: String?
        var image: Image?
        var newMarker: Boolean
        var feedback: Feedback?
        var more: Int
        var description: String?

        seen = 0
        newMarker = false
        tipId = null
        userInfo = null
        description = null
        image = null
        feedback = null
        more = 1
        // Indices come in whatever order the input holds them. -1 ends the loop, and any other
        // index outside 0 to 5 throws UnknownFieldException.
        while (more != 0) {
            val index: Int = input.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> {
                    more = 0
                }

                0 -> {
                    tipId = input.decodeStringElement(serialDesc, 0)
                    seen = seen or 1
                }

                1 -> {
                    // The creator element is stored in userInfo, and the earlier value is passed
                    // as the previous value in case the key repeats.
                    userInfo = input.decodeSerializableElement(serialDesc, 1, UserInfoSerializer, userInfo)
                    seen = seen or 2
                }

                2 -> {
                    description = input.decodeStringElement(serialDesc, 2)
                    seen = seen or 4
                }

                3 -> {
                    image = input.decodeSerializableElement(serialDesc, 3, ImageSerializer, image)
                    seen = seen or 8
                }

                4 -> {
                    newMarker = input.decodeBooleanElement(serialDesc, 4)
                    seen = seen or 16
                }

                5 -> {
                    feedback = input.decodeSerializableElement(serialDesc, 5, Feedback.serializer(), feedback)
                    seen = seen or 32
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(serialDesc)
        // seen comes first, followed by the values in descriptor order.
        return StylingTip(
            seen,
            tipId,
            userInfo,
            description,
            image,
            newMarker,
            feedback,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: StylingTip,
    ) {
        // Writes every element in index order, and element 1 is written from value.creator.
        val serialDesc: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        output.encodeStringElement(serialDesc, 0, value.tipId)
        output.encodeSerializableElement(serialDesc, 1, UserInfoSerializer, value.creator)
        output.encodeStringElement(serialDesc, 2, value.description)
        output.encodeSerializableElement(serialDesc, 3, ImageSerializer, value.image)
        output.encodeBooleanElement(serialDesc, 4, value.newMarker)
        output.encodeSerializableElement(serialDesc, 5, Feedback.serializer(), value.feedback)
        output.endStructure(serialDesc)
    }
}
