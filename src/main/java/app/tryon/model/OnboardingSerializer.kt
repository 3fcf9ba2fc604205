/*
 * Reads and writes Onboarding as four optional elements, title, image, description and
 * background_color, at indices 0 to 3. Those indices must match the descriptor, the Onboarding
 * constructor order and the childSerializers array. Decoding collects elements in whatever order
 * the decoder reports them and builds the object after DECODE_DONE, so any element absent from the
 * input stays null. Encoding writes the elements in index order and leaves out null ones unless
 * the format asks for defaults. All four element serializers are named directly, so no companion
 * array is read.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tryon.model

import app.image.model.Image2
import app.image.model.ImageSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.analytics.flush.AppUtils

object OnboardingSerializer : GeneratedSerializer<Onboarding> {
    /**
     * Every element is optional, so any key may be missing; background_color is the serial name of
     * the backgroundColor property.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.zentenix.fashion.core.repository.config.api.entity.common.tryon.TryOnItem.Onboarding",
            this,
            4
        ).also { pluginClassDesc ->
            pluginClassDesc.addElement("title", isOptional = true)
            pluginClassDesc.addElement("image", isOptional = true)
            pluginClassDesc.addElement("description", isOptional = true)
            pluginClassDesc.addElement("background_color", isOptional = true)
        }

    /**
     * Lists the serializers in index order, each passed through AppUtils.nullable; image uses
     * ImageSerializer and the other three use StringSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            AppUtils.nullable(StringSerializer),
            AppUtils.nullable(ImageSerializer),
            AppUtils.nullable(StringSerializer),
            AppUtils.nullable(StringSerializer)
        )
    }

    override fun deserialize(decoder: Decoder): Onboarding {
        val serialDesc = descriptor
        val dec = decoder.beginStructure(serialDesc)
        var maskLoadedFields = 0b0000
        var tmpTitle: String? = null
        var tmpImage: Image2? = null
        var tmpDescription: String? = null
        var tmpBackgroundColor: String? = null
        while (true) {
            // Dispatches on the next index the decoder reports, so keys may come in any order. An
            // index outside 0 to 3 that is not DECODE_DONE raises UnknownFieldException.
            when (val i = dec.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> break

                // A repeated title key overwrites the earlier value, because a string serializer
                // has nothing to merge from previousValue.
                0 -> {
                    tmpTitle =
                        dec.decodeNullableSerializableElement(
                            serialDesc,
                            0,
                            StringSerializer,
                            tmpTitle
                        )
                    maskLoadedFields = maskLoadedFields or 0b0001
                }

                1 -> {
                    tmpImage =
                        dec.decodeNullableSerializableElement(
                            serialDesc,
                            1,
                            ImageSerializer,
                            tmpImage
                        )
                    maskLoadedFields = maskLoadedFields or 0b0010
                }

                2 -> {
                    tmpDescription =
                        dec.decodeNullableSerializableElement(
                            serialDesc,
                            2,
                            StringSerializer,
                            tmpDescription
                        )
                    maskLoadedFields = maskLoadedFields or 0b0100
                }

                // Reads with descriptor rather than serialDesc, but both refer to the same object,
                // since serialDesc was assigned from descriptor.
                3 -> {
                    tmpBackgroundColor = dec.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        StringSerializer,
                        tmpBackgroundColor
                    )
                    maskLoadedFields = maskLoadedFields or 0b1000
                }

                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(serialDesc)
        // Elements never seen remain null, so an empty input object {} becomes Onboarding(null,
        // null, null, null).
        return Onboarding(
            tmpTitle,
            tmpImage,
            tmpDescription,
            tmpBackgroundColor
        )
    }

    override fun serialize(encoder: Encoder, value: Onboarding) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // Writes title only when it is non-null or the format asks for defaults, which for Json
        // follows encodeDefaults. Under the default false, a null title omits the key.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.title != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer, value.title)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.image != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, ImageSerializer, value.image)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.description != null) {
            output.encodeNullableSerializableElement(
                serialDesc,
                2,
                StringSerializer,
                value.description
            )
        }
        // The same rule holds for background_color: under default Json, Onboarding(null, null,
        // null, "x") encodes with only the background_color key.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.backgroundColor != null) {
            output.encodeNullableSerializableElement(
                serialDesc,
                3,
                StringSerializer,
                value.backgroundColor
            )
        }
        output.endStructure(serialDesc)
    }
}
