/*
 * Reads and writes DetailedInfo as four optional elements, title, image, descriptions_list and
 * images_list, at indices 0 to 3. Those indices must match the descriptor, the constructor order
 * and DetailedInfo.childSerializers. Decoding gathers elements in whatever order the decoder
 * reports them and builds the object after DECODE_DONE, so an absent element stays null. Encoding
 * writes the elements in index order and leaves out null ones unless the format asks for defaults.
 * Both list serializers come from the shared companion array.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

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

object DetailedInfoSerializer : GeneratedSerializer<DetailedInfo> {
    /**
     * Every element is optional, so input may omit any key. The snake_case serial names differ
     * from the property names: descriptions_list feeds descriptionsList and images_list feeds
     * imagesList.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.zentenix.fashion.core.repository.config.api.entity.common.tryon.TryOnItem.DetailedInfo",
            this,
            4
        ).also { pluginClassDesc ->
            pluginClassDesc.addElement("title", isOptional = true)
            pluginClassDesc.addElement("image", isOptional = true)
            pluginClassDesc.addElement("descriptions_list", isOptional = true)
            pluginClassDesc.addElement("images_list", isOptional = true)
        }

    /**
     * Returns the element serializers in index order, each passed through AppUtils.nullable. The
     * !! on slots 2 and 3 throws at call time if the companion array holds null there.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val typeArgs = DetailedInfo.childSerializers
        return arrayOf(
            AppUtils.nullable(StringSerializer),
            AppUtils.nullable(ImageSerializer),
            AppUtils.nullable(typeArgs[2]!!),
            AppUtils.nullable(typeArgs[3]!!)
        )
    }

    override fun deserialize(decoder: Decoder): DetailedInfo {
        val serialDesc = descriptor
        val dec = decoder.beginStructure(serialDesc)
        var maskLoadedFields = 0b0000
        var tmpTitle: String? = null
        var tmpImage: Image2? = null
        var tmpDescriptionsList: List<String>? = null
        var tmpImagesList: List<Image2>? = null
        val serializers = DetailedInfo.childSerializers
        while (true) {
            // The decoder returns the index of the next element present in the input, so keys may
            // come in any order. Any index other than 0 to 3 or DECODE_DONE raises
            // UnknownFieldException.
            when (val i = dec.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> break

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

                // The unchecked cast depends on slot 2 of the companion array being a
                // list-of-String serializer. Because the earlier list is passed as previousValue,
                // a repeated descriptions_list key has its items appended to the first.
                2 -> {
                    tmpDescriptionsList =
                        dec.decodeNullableSerializableElement(
                            serialDesc,
                            2,
                            serializers[2] as KSerializer<List<String>>,
                            tmpDescriptionsList
                        )
                    maskLoadedFields = maskLoadedFields or 0b0100
                }

                3 -> {
                    tmpImagesList =
                        dec.decodeNullableSerializableElement(
                            serialDesc,
                            3,
                            serializers[3] as KSerializer<List<Image2>>,
                            tmpImagesList
                        )
                    maskLoadedFields = maskLoadedFields or 0b1000
                }

                else -> throw UnknownFieldException(i)
            }
        }
        // Closes the structure opened by beginStructure; it runs after the loop and before the
        // object is built, so the decoder finishes this object first.
        dec.endStructure(serialDesc)
        // Elements never seen are still null, so an empty input object {} yields
        // DetailedInfo(null, null, null, null).
        return DetailedInfo(
            tmpTitle,
            tmpImage,
            tmpDescriptionsList,
            tmpImagesList
        )
    }

    override fun serialize(encoder: Encoder, value: DetailedInfo) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        val serializers = DetailedInfo.childSerializers
        // Writes title only if it is non-null or the format asks for defaults, which for Json
        // follows encodeDefaults. With the default false, a null title leaves the key out
        // entirely.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.title != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer, value.title)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.image != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, ImageSerializer, value.image)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.descriptionsList != null) {
            output.encodeNullableSerializableElement(
                serialDesc,
                2,
                serializers[2] as KSerializer<List<String>>,
                value.descriptionsList
            )
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.imagesList != null) {
            output.encodeNullableSerializableElement(
                serialDesc,
                3,
                serializers[3] as KSerializer<List<Image2>>,
                value.imagesList
            )
        }
        output.endStructure(serialDesc)
    }
}
