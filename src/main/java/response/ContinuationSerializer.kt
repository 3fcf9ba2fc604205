/*
 * Reads and writes Continuation through kotlinx.serialization. The descriptor fixes the key names
 * and element indices 0–2. deserialize accepts keys in any order and records each one as a bit in
 * a mask, then checks the required bits. serialize writes elements in index order. The indices
 * used in descriptor, deserialize and serialize must stay in step.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package response

import app.image.model.Image
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Serializer(forClass = Continuation::class)
object ContinuationSerializer : KSerializer<Continuation> {
    /**
     * Element order defines the indices: id 0, image 1, title 2. The names are the keys on the
     * wire.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.zentenix.fashion.repositories.stablediffusion.api.entities.response.Continuation"
    ) {
        // Optional, so a missing "id" key leaves the value null.
        element("id", String.serializer().nullable.descriptor, isOptional = true)
        element("image", Image.serializer().descriptor, isOptional = false)
        element("title", String.serializer().descriptor, isOptional = false)
    }

    override fun deserialize(decoder: Decoder): Continuation = decoder.decodeStructure(descriptor) {
        // Bit flags per element: id 1, image 2, title 4.
        var seen = 0
        var id: String? = null
        var image: Image? = null
        var title: String? = null
        // Reads until the decoder reports DECODE_DONE. A repeated key is decoded again with the
        // earlier value passed as previousValue.
        loop@ while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    id = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = String.serializer().nullable,
                        previousValue = id,
                    )
                    seen = seen or 1
                }
                1 -> {
                    image = decodeSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = Image.serializer(),
                        previousValue = image,
                    )
                    seen = seen or 2
                }
                2 -> {
                    title = decodeStringElement(
                        descriptor = descriptor,
                        index = index,
                    )
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // "image" and "title" are required
        if ((seen and 6) != 6) {
            // Mask 6 covers image and title. For example, input with only "title" gives seen 4,
            // and 4 and 6 = 4, which is not 6, so a missing-field exception is thrown.
            throwMissingFieldException(seen, 6, descriptor)
        }
        // image and title are non-null here because the mask check passed.
        Continuation(
            id = id,
            image = image!!,
            title = title!!,
        )
    }

    override fun serialize(encoder: Encoder, value: Continuation) = encoder.encodeStructure(descriptor) {
        // A null id is left out unless the format asks to encode defaults, and decoding an absent
        // id gives null again.
        if (shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = String.serializer().nullable,
                value = value.id,
            )
        }
        // image and title are always written, matching their required status in the descriptor.
        encodeSerializableElement(
            descriptor = descriptor,
            index = 1,
            serializer = Image.serializer(),
            value = value.image,
        )
        encodeStringElement(
            descriptor = descriptor,
            index = 2,
            value = value.title,
        )
    }
}
