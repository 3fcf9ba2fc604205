/*
 * Describes a generation status reply: operation id, status, optional error and images, and a
 * generation context. It is serialized by GenerateLookStatusResponseSerializer.
 */
package response

import image.GeneratedImage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import model.serial.OperationStatus

@Serializable(with = GenerateLookStatusResponseSerializer::class)
data class GenerateLookStatusResponse(
    val id: String,
    val status: OperationStatus,
    val error: String? = null,
    val generatedImages: List<GeneratedImage>? = null,
    val generationContext: String,
) {
    companion object {
        /**
         * Indexed like the descriptor's elements. Only slots 1 (status) and 3 (image list) hold
         * serializers, which the serializer object casts out by index.
         */
        internal val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            OperationStatus.serializer(),
            null,
            ListSerializer(GeneratedImage.serializer()),
            null,
        )
    }
}
