/*
 * Converts NetworkImage to and from a keyed format with the keys "id", "image_path" and "image".
 * The descriptor fixes each key's index, and serialize, deserialize and childSerializers all rely
 * on those indices. serialize always writes id and writes the two optional fields only when they
 * are non-null or the format asks for defaults. deserialize takes elements in whatever order the
 * decoder returns them and records each one in a bit mask. It checks that mask for id before
 * building the object.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package app.image.model

import Zf.KSerializer
import bg.SerialDescriptor
import cg.Decoder
import dg.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import dg.b0_2
import app.parse.B_2
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable

object NetworkImageSerializer : GeneratedSerializer<NetworkImage> {

    /**
     * Indices follow the order of addElement calls (0 id, 1 image_path, 2 image), so reordering
     * them means changing every index below. The second argument marks image_path and image as
     * allowed to be absent.
     */
    val generatedDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.zentenix.fashion.core.utils.images.dto.NetworkImage",
        generatedSerializer = this,
        elementsCount = 3
    ).apply {
        addElement("id", false)
        addElement("image_path", true)
        addElement("image", true)
    }

    /**
     * Array positions must match the descriptor indices; the optional fields get nullable
     * serializers because null is a legal value for them.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer,
            stringSerializer.nullable,
            ImageSerializer.nullable
        )
    }

    override val descriptor: SerialDescriptor
        get() {
            return generatedDescriptor
        }

    override fun serialize(encoder: B_2, value: NetworkImage) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)

        // For example, NetworkImage("a") normally encodes only the id key, because both optional
        // fields are null.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.imagePath != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.imagePath)
        }

        if (output.shouldEncodeElementDefault(descriptor, 2) || value.image != null) {
            output.encodeNullableSerializableElement(descriptor, 2, ImageSerializer, value.image)
        }

        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = b0_2.b

    override fun deserialize(decoder: Decoder): NetworkImage {
        val serialDescriptor = generatedDescriptor
        val input = decoder.beginStructure(serialDescriptor)
        var imageId: String? = null
        var imagePath: String? = null
        var image: Image? = null
        var flags = 0
        var index = 1
        // The loop ends only when the decoder returns -1 for end of structure; an index outside
        // 0..2 throws UnknownFieldException.
        while (index != 0) {
            val elementIndex = input.decodeElementIndex(serialDescriptor)
            when (elementIndex) {
                -1 -> index = 0
                0 -> {
                    imageId = input.decodeStringElement(serialDescriptor, 0)
                    // Bits in flags: 0x01 id, 0x02 image_path, 0x04 image. Input with only id and
                    // image leaves flags at 0x05.
                    flags = flags or 0x01
                }
                1 -> {
                    imagePath = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer, imagePath) as String?
                    flags = flags or 0x02
                }
                2 -> {
                    image = input.decodeNullableSerializableElement(serialDescriptor, 2, ImageSerializer, image) as Image?
                    flags = flags or 0x04
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        input.endStructure(serialDescriptor)
        // "id" is required; report it as a missing field
        if ((flags and 0x01) != 0x01) {
            b0_2.k(flags, 0x01, generatedDescriptor)
        }
        return NetworkImage(
            id = imageId!!,
            imagePath = imagePath,
            image = image
        )
    }
}
