/*
 * Converts LookGenerationRequest to and from any kotlinx.serialization format by hand. The
 * descriptor lists eight nullable, optional elements whose indices 0 to 7 tie together
 * childSerializers, the when branches in deserialize and the index arguments in serialize, so all
 * four must keep the same order. Decoding takes elements in whatever order the format yields them
 * and leaves absent ones null. Encoding writes a field only when it is non-null or the format asks
 * for defaults.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package app.generation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object LookGenerationRequestSerializer : GeneratedSerializer<LookGenerationRequest> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "com.zentenix.fashion.repositories.stablediffusion.api.entities.request.LookGenerationRequest"
        ) {
            element("segmentation_preset_id", Int.serializer().nullable.descriptor, isOptional = true)
            element("image_path", String.serializer().nullable.descriptor, isOptional = true)
            element("looks_count", Int.serializer().nullable.descriptor, isOptional = true)
            element("prompt", String.serializer().nullable.descriptor, isOptional = true)
            element("try_on_id", String.serializer().nullable.descriptor, isOptional = true)
            element("post_id", String.serializer().nullable.descriptor, isOptional = true)
            element("context_id", String.serializer().nullable.descriptor, isOptional = true)
            element("negative_prompt", String.serializer().nullable.descriptor, isOptional = true)
        }

    /**
     * Returns one serializer per descriptor element in the same index order. Entries 0 and 2 are
     * nullable Int and the rest are nullable String, matching the element types above.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    /**
     * Builds the request from one structure. It loops over decodeElementIndex, stores each decoded
     * value in a local, and calls the constructor only after the structure ends. Example: input
     * holding only prompt and looks_count yields indices 3 and 2 in input order, so prompt and
     * looksCount are set and the other six stay null.
     */
    override fun deserialize(decoder: Decoder): LookGenerationRequest {
        val desc = descriptor

        // Element reads are valid only between this call and endStructure, and both must receive
        // the same descriptor.
        val composite = decoder.beginStructure(desc)

        // Every element is optional, so these starting nulls are also the final values of elements
        // the input omits.
        var segmentationPresetId: Int? = null
        var imagePath: String? = null
        var looksCount: Int? = null
        var prompt: String? = null
        var tryOnId: String? = null
        var postId: String? = null
        var contextId: String? = null
        var negativePrompt: String? = null

        var mask = 0
        var shouldContinue = true
        while (shouldContinue) {
            // Yields the next element index present in the input, or -1 once the structure has no
            // more elements.
            val index = composite.decodeElementIndex(desc)
            // Any index other than -1 and 0..7 raises UnknownFieldException, so an element added
            // to the descriptor also needs a branch here.
            when (index) {
                0 -> {
                    // If the same index is decoded again, the new result replaces what the local
                    // already held.
                    segmentationPresetId =
                        composite.decodeNullableSerializableElement(
                            desc,
                            0,
                            Int.serializer(),
                            segmentationPresetId
                        )
                    mask = mask or 1
                }

                1 -> {
                    imagePath =
                        composite.decodeNullableSerializableElement(
                            desc,
                            1,
                            String.serializer(),
                            imagePath
                        )
                    mask = mask or 2
                }

                2 -> {
                    looksCount =
                        composite.decodeNullableSerializableElement(
                            desc,
                            2,
                            Int.serializer(),
                            looksCount
                        )
                    mask = mask or 4
                }

                3 -> {
                    prompt =
                        composite.decodeNullableSerializableElement(
                            desc,
                            3,
                            String.serializer(),
                            prompt
                        )
                    mask = mask or 8
                }

                4 -> {
                    tryOnId =
                        composite.decodeNullableSerializableElement(
                            desc,
                            4,
                            String.serializer(),
                            tryOnId
                        )
                    mask = mask or 16
                }

                5 -> {
                    postId =
                        composite.decodeNullableSerializableElement(
                            desc,
                            5,
                            String.serializer(),
                            postId
                        )
                    mask = mask or 32
                }

                6 -> {
                    contextId =
                        composite.decodeNullableSerializableElement(
                            desc,
                            6,
                            String.serializer(),
                            contextId
                        )
                    mask = mask or 64
                }

                7 -> {
                    negativePrompt =
                        composite.decodeNullableSerializableElement(
                            desc,
                            7,
                            String.serializer(),
                            negativePrompt
                        )
                    mask = mask or 128
                }

                -1 -> shouldContinue = false
                else -> throw UnknownFieldException(index)
            }
        }

        // Reached only after -1 ends the loop; an exception thrown inside the loop skips it and
        // the constructor.
        composite.endStructure(desc)
        return LookGenerationRequest(
            segmentationPresetId = segmentationPresetId,
            imagePath = imagePath,
            looksCount = looksCount,
            prompt = prompt,
            tryOnId = tryOnId,
            postId = postId,
            contextId = contextId,
            negativePrompt = negativePrompt,
        )
    }

    /**
     * Writes each field at its descriptor index between beginStructure and endStructure. A null
     * field is skipped unless shouldEncodeElementDefault returns true for its index, as it does
     * when the format is set to encode defaults. Example: with a JSON format that omits defaults,
     * a request holding only looksCount = 3 is written with just the looks_count key.
     */
    override fun serialize(encoder: Encoder, value: LookGenerationRequest) {
        val desc = descriptor

        val composite = encoder.beginStructure(desc)

        // Null is each field's default, so the non-null test is what separates a set value from a
        // default one. When the format asks for defaults, a null is written explicitly. The same
        // pattern repeats for indices 1 to 7.
        if (
            composite.shouldEncodeElementDefault(desc, 0) ||
            value.segmentationPresetId != null
        ) {
            composite.encodeNullableSerializableElement(
                desc,
                0,
                Int.serializer(),
                value.segmentationPresetId
            )
        }


        if (
            composite.shouldEncodeElementDefault(desc, 1) ||
            value.imagePath != null
        ) {
            composite.encodeNullableSerializableElement(
                desc,
                1,
                String.serializer(),
                value.imagePath
            )
        }


        if (
            composite.shouldEncodeElementDefault(desc, 2) ||
            value.looksCount != null
        ) {
            composite.encodeNullableSerializableElement(desc, 2, Int.serializer(), value.looksCount)
        }

        if (
            composite.shouldEncodeElementDefault(desc, 3) ||
            value.prompt != null
        ) {
            composite.encodeNullableSerializableElement(desc, 3, String.serializer(), value.prompt)
        }

        if (
            composite.shouldEncodeElementDefault(desc, 4) ||
            value.tryOnId != null
        ) {
            composite.encodeNullableSerializableElement(desc, 4, String.serializer(), value.tryOnId)
        }

        if (
            composite.shouldEncodeElementDefault(desc, 5) ||
            value.postId != null
        ) {
            composite.encodeNullableSerializableElement(desc, 5, String.serializer(), value.postId)
        }

        if (
            composite.shouldEncodeElementDefault(desc, 6) ||
            value.contextId != null
        ) {
            composite.encodeNullableSerializableElement(desc, 6, String.serializer(), value.contextId)
        }

        if (
            composite.shouldEncodeElementDefault(desc, 7) ||
            value.negativePrompt != null
        ) {
            composite.encodeNullableSerializableElement(
                desc,
                7,
                String.serializer(),
                value.negativePrompt
            )
        }

        // Must follow the last element write so that the format can close the structure.
        composite.endStructure(desc)
    }

    /**
     * Empty because LookGenerationRequest has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
