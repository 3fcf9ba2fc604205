/*
 * Reads and writes GeneratePeldaFenResponse as an object with one required key, "operation_id".
 * deserialize loops over keys and rejects any index other than 0. It then throws if the key never
 * appeared. serialize writes the one string.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package response

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UnknownFieldException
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
@Serializer(forClass = GeneratePeldaFenResponse::class)
object GeneratePeldaFenResponseSerializer : KSerializer<GeneratePeldaFenResponse> {
    /**
     * One element at index 0. It is required, so a missing key fails decoding.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.zentenix.fashion.repositories.stablediffusion.api.entities.response.GeneratePeldaFenResponse"
    ) {
        element("operation_id", String.serializer().descriptor, isOptional = false)
    }

    override fun deserialize(decoder: Decoder): GeneratePeldaFenResponse = decoder.decodeStructure(descriptor) {
        // Set to 1 once operation_id is read.
        var seen = 0
        var operationId: String? = null
        loop@ while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    operationId = decodeStringElement(
                        descriptor = descriptor,
                        index = index,
                    )
                    // Plain assignment works like the or-pattern because there is only one
                    // element.
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // "operation_id" is required
        if ((seen and 1) != 1) {
            // An empty object leaves seen at 0, and 0 and 1 = 0, so a missing-field exception
            // names operation_id.
            throwMissingFieldException(seen, 1, descriptor)
        }
        // operationId is non-null here because the check above passed.
        GeneratePeldaFenResponse(
            operationId = operationId!!,
        )
    }

    override fun serialize(encoder: Encoder, value: GeneratePeldaFenResponse) = encoder.encodeStructure(descriptor) {
        // Writes the id under "operation_id".
        encodeStringElement(
            descriptor = descriptor,
            index = 0,
            value = value.operationId,
        )
    }
}
