/*
 * Reads and writes TryOnGroupItem as seven elements at indices 0 to 6, in the same order as the
 * descriptor, the constructor arguments and childSerializers. Only try_on_id, which maps to the id
 * property, is required; the other six are optional nullables. Decoding collects elements in any
 * order and sets one bit of a mask per element seen. After the structure closes it checks bit 0,
 * so a missing id fails before the object is built. Encoding always writes the id and writes the
 * other elements only when non-null or when the format asks for defaults.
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
import kotlinx.serialization.internal.throwMissingFieldException
import app.analytics.flush.AppUtils

object TryOnGroupItemSerializer : GeneratedSerializer<TryOnGroupItem> {
    /**
     * Serial names are snake_case: try_on_id feeds the id property, primary_title feeds
     * primaryTitle, and so on. Only try_on_id is marked non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.zentenix.fashion.core.repository.config.api.entity.common.tryon.TryOnGroup.Item",
            this,
            7
        ).also { pluginClassDesc ->
            pluginClassDesc.addElement("try_on_id", isOptional = false)
            pluginClassDesc.addElement("primary_title", isOptional = true)
            pluginClassDesc.addElement("secondary_title", isOptional = true)
            pluginClassDesc.addElement("description", isOptional = true)
            pluginClassDesc.addElement("image", isOptional = true)
            pluginClassDesc.addElement("deeplink", isOptional = true)
            pluginClassDesc.addElement("prompt", isOptional = true)
        }

    /**
     * Slot 0 is plain StringSerializer, matching the required non-null id; the other six pass
     * through AppUtils.nullable, with ImageSerializer at index 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            AppUtils.nullable(StringSerializer),
            AppUtils.nullable(StringSerializer),
            AppUtils.nullable(StringSerializer),
            AppUtils.nullable(ImageSerializer),
            AppUtils.nullable(StringSerializer),
            AppUtils.nullable(StringSerializer)
        )
    }

    override fun deserialize(decoder: Decoder): TryOnGroupItem {
        val serialDesc = descriptor
        val dec = decoder.beginStructure(serialDesc)
        // Bit n marks element n as read, from 0b1 for try_on_id to 0b1000000 for prompt. The mask
        // grows to seven bits even though its literal is written with four.
        var maskLoadedFields = 0b0000
        var tmpTemplateId: String? = null
        var tmpPrimaryTitle: String? = null
        var tmpSecondaryTitle: String? = null
        var tmpDescription: String? = null
        var tmpImage: Image2? = null
        var tmpDeeplink: String? = null
        var tmpPrompt: String? = null
        while (true) {
            // The decoder returns the index of the next element present, so keys may arrive in any
            // order; an index outside 0 to 6 raises UnknownFieldException.
            when (val i = dec.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> break

                0 -> {
                    // decodeStringElement reads a non-null string, since the required id has no
                    // null form.
                    tmpTemplateId = dec.decodeStringElement(serialDesc, 0)
                    maskLoadedFields = maskLoadedFields or 0b0001
                }

                1 -> {
                    tmpPrimaryTitle =
                        dec.decodeNullableSerializableElement(
                            serialDesc,
                            1,
                            StringSerializer,
                            tmpPrimaryTitle
                        )
                    maskLoadedFields = maskLoadedFields or 0b0010
                }

                2 -> {
                    tmpSecondaryTitle =
                        dec.decodeNullableSerializableElement(
                            serialDesc,
                            2,
                            StringSerializer,
                            tmpSecondaryTitle
                        )
                    maskLoadedFields = maskLoadedFields or 0b0100
                }

                3 -> {
                    tmpDescription =
                        dec.decodeNullableSerializableElement(
                            serialDesc,
                            3,
                            StringSerializer,
                            tmpDescription
                        )
                    maskLoadedFields = maskLoadedFields or 0b1000
                }

                4 -> {
                    tmpImage =
                        dec.decodeNullableSerializableElement(
                            serialDesc,
                            4,
                            ImageSerializer,
                            tmpImage
                        )
                    maskLoadedFields = maskLoadedFields or 0b10000
                }

                5 -> {
                    tmpDeeplink =
                        dec.decodeNullableSerializableElement(serialDesc, 5, StringSerializer, tmpDeeplink)
                    maskLoadedFields = maskLoadedFields or 0b100000
                }

                6 -> {
                    tmpPrompt =
                        dec.decodeNullableSerializableElement(serialDesc, 6, StringSerializer, tmpPrompt)
                    maskLoadedFields = maskLoadedFields or 0b1000000
                }

                else -> throw UnknownFieldException(i)
            }
        }
        // Closes the structure before checking for the id, so the check sees every element the
        // input held.
        dec.endStructure(serialDesc)
        // "try_on_id" is required
        if ((maskLoadedFields and 0b0001) != 0b0001) {
            // Throws MissingFieldException for each bit set in the required mask 0b0001 but absent
            // from the seen mask. For example, input with only primary_title and image gives
            // 0b10010, whose bit 0 is clear, so try_on_id is reported missing.
            throwMissingFieldException(maskLoadedFields, 0b0001, serialDesc)
        }
        // The cast to String cannot fail here: reaching this line means bit 0 was set, and that
        // only happens after decodeStringElement returns a non-null string.
        return TryOnGroupItem(
            tmpTemplateId as String,
            tmpPrimaryTitle,
            tmpSecondaryTitle,
            tmpDescription,
            tmpImage,
            tmpDeeplink,
            tmpPrompt
        )
    }

    override fun serialize(encoder: Encoder, value: TryOnGroupItem) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // try_on_id is written unconditionally because it is required and non-null, so every
        // encoded item carries it.
        output.encodeStringElement(serialDesc, 0, value.id)
        // An optional element is written only if it is non-null or the format asks for defaults,
        // which for Json follows encodeDefaults. With that setting off, TryOnGroupItem("a", null,
        // null, null, null, null, null) encodes as {"try_on_id":"a"}.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.primaryTitle != null) {
            output.encodeNullableSerializableElement(
                serialDesc,
                1,
                StringSerializer,
                value.primaryTitle
            )
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.secondaryTitle != null) {
            output.encodeNullableSerializableElement(
                serialDesc,
                2,
                StringSerializer,
                value.secondaryTitle
            )
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.description != null) {
            output.encodeNullableSerializableElement(
                serialDesc,
                3,
                StringSerializer,
                value.description
            )
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || value.image != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, ImageSerializer, value.image)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || value.deeplink != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer, value.deeplink)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || value.prompt != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer, value.prompt)
        }
        output.endStructure(serialDesc)
    }
}
