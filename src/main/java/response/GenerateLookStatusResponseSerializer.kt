/*
 * Reads and writes GenerateLookStatusResponse with a descriptor of five snake_case keys.
 * deserialize tracks each key it reads as a bit and requires id, status and generation_context
 * before building the object. serialize writes the required fields every time and omits null error
 * or generated_images unless defaults are encoded. Both status and image-list serializers come
 * from the data class's childSerializers array by position, so that array's order must match.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package response

import image.GeneratedImage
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
import model.serial.OperationStatus

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Serializer(forClass = GenerateLookStatusResponse::class)
object GenerateLookStatusResponseSerializer : KSerializer<GenerateLookStatusResponse> {
    /**
     * Cast from slot 1. Reordering childSerializers would make this cast pick the wrong
     * serializer.
     */
    @Suppress("UNCHECKED_CAST")
    private val statusSerializer =
        GenerateLookStatusResponse.childSerializers[1] as KSerializer<OperationStatus>

    /**
     * Cast from slot 3. Made nullable where used, since the key may carry null.
     */
    @Suppress("UNCHECKED_CAST")
    private val generatedImagesSerializer =
        GenerateLookStatusResponse.childSerializers[3] as KSerializer<List<GeneratedImage>>

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.zentenix.fashion.repositories.stablediffusion.api.entities.response.GenerateLookStatusResponse"
    ) {
        // Wire keys are snake_case, e.g. generatedImages is read from "generated_images".
        element("id", String.serializer().descriptor, isOptional = false)
        element("status", statusSerializer.descriptor, isOptional = false)
        // error and generated_images are optional. The other three keys are required.
        element("error", String.serializer().nullable.descriptor, isOptional = true)
        element("generated_images", generatedImagesSerializer.nullable.descriptor, isOptional = true)
        element("generation_context", String.serializer().descriptor, isOptional = false)
    }

    override fun deserialize(decoder: Decoder): GenerateLookStatusResponse = decoder.decodeStructure(descriptor) {
        // Bit flags: id 1, status 2, error 4, generated_images 8, generation_context 16. The
        // required mask is 1 + 2 + 16 = 19.
        var seen = 0
        var id: String? = null
        var status: OperationStatus? = null
        var error: String? = null
        var generatedImages: List<GeneratedImage>? = null
        var generationContext: String? = null
        loop@ while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    id = decodeStringElement(
                        descriptor = descriptor,
                        index = index,
                    )
                    seen = seen or 1
                }
                1 -> {
                    status = decodeSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = statusSerializer,
                        previousValue = status,
                    )
                    seen = seen or 2
                }
                2 -> {
                    error = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = String.serializer().nullable,
                        previousValue = error,
                    )
                    seen = seen or 4
                }
                3 -> {
                    // An explicit null in the input leaves the list null, the same as an absent
                    // key.
                    generatedImages = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = generatedImagesSerializer.nullable,
                        previousValue = generatedImages,
                    )
                    seen = seen or 8
                }
                4 -> {
                    generationContext = decodeStringElement(
                        descriptor = descriptor,
                        index = index,
                    )
                    seen = seen or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // "id", "status" and "generation_context" are required
        if ((seen and 19) != 19) {
            // For example, input with "id" and "status" only gives seen 3, and 3 and 19 = 3, so
            // this throws for generation_context. All five keys give 31, and 31 and 19 = 19, so it
            // passes.
            throwMissingFieldException(seen, 19, descriptor)
        }
        // The three required values are non-null here because the mask check passed. error and
        // generatedImages may stay null.
        GenerateLookStatusResponse(
            id = id!!,
            status = status!!,
            error = error,
            generatedImages = generatedImages,
            generationContext = generationContext!!,
        )
    }

    override fun serialize(encoder: Encoder, value: GenerateLookStatusResponse) = encoder.encodeStructure(descriptor) {
        encodeStringElement(
            descriptor = descriptor,
            index = 0,
            value = value.id,
        )
        encodeSerializableElement(
            descriptor = descriptor,
            index = 1,
            serializer = statusSerializer,
            value = value.status,
        )
        // A null error is omitted unless defaults are encoded.
        if (shouldEncodeElementDefault(descriptor, 2) || value.error != null) {
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = String.serializer().nullable,
                value = value.error,
            )
        }
        // A null image list is omitted the same way. An empty list is still written.
        if (shouldEncodeElementDefault(descriptor, 3) || value.generatedImages != null) {
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = generatedImagesSerializer.nullable,
                value = value.generatedImages,
            )
        }
        // Always written last, at index 4, matching the descriptor order.
        encodeStringElement(
            descriptor = descriptor,
            index = 4,
            value = value.generationContext,
        )
    }
}
