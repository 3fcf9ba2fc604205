/*
 * Reads and writes TryOnGroup as four elements, type, title, show_all_deeplink and items, at
 * indices 0 to 3 matching the descriptor, the constructor order and TryOnGroup.childSerializers.
 * The type serializer and the item list serializer both come from that companion array, which
 * childSerializers, deserialize and serialize each read by index. Decoding collects elements in
 * any order, records each in a bit mask, and rejects input lacking type once the structure closes.
 * Encoding always writes type and writes the rest only when non-null or when defaults are
 * requested.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.tryon.model

import grouptype.TryOnGroupType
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

object TryOnGroupSerializer : GeneratedSerializer<TryOnGroup> {
    /**
     * Only type is non-optional; show_all_deeplink is the serial name of showAllDeeplink.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.zentenix.fashion.core.repository.config.api.entity.common.tryon.TryOnGroup",
            this,
            4
        ).also { pluginClassDesc ->
            pluginClassDesc.addElement("type", isOptional = false)
            pluginClassDesc.addElement("title", isOptional = true)
            pluginClassDesc.addElement("show_all_deeplink", isOptional = true)
            pluginClassDesc.addElement("items", isOptional = true)
        }

    /**
     * Slots 0 and 3 come from the companion array, so the !! there throws if either is null. Only
     * the nullable elements pass through AppUtils.nullable; type is returned as is.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val typeArgs = TryOnGroup.childSerializers
        return arrayOf(
            typeArgs[0]!!,
            AppUtils.nullable(StringSerializer),
            AppUtils.nullable(StringSerializer),
            AppUtils.nullable(typeArgs[3]!!)
        )
    }

    override fun deserialize(decoder: Decoder): TryOnGroup {
        val serialDesc = descriptor
        val dec = decoder.beginStructure(serialDesc)
        var maskLoadedFields = 0b0000
        var tmpType: TryOnGroupType? = null
        var tmpTitle: String? = null
        var tmpShowAllDeeplink: String? = null
        var tmpItems: List<TryOnGroupItem>? = null
        val serializers = TryOnGroup.childSerializers
        while (true) {
            when (val i = dec.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> break

                // Uses decodeSerializableElement rather than the nullable variant, since type has
                // no null form. The cast relies on slot 0 holding the TryOnGroupType serializer.
                0 -> {
                    tmpType =
                        dec.decodeSerializableElement(
                            serialDesc,
                            0,
                            serializers[0] as KSerializer<TryOnGroupType>,
                            tmpType
                        )
                    maskLoadedFields = maskLoadedFields or 0b0001
                }

                1 -> {
                    tmpTitle =
                        dec.decodeNullableSerializableElement(
                            serialDesc,
                            1,
                            StringSerializer,
                            tmpTitle
                        )
                    maskLoadedFields = maskLoadedFields or 0b0010
                }

                2 -> {
                    tmpShowAllDeeplink =
                        dec.decodeNullableSerializableElement(
                            serialDesc,
                            2,
                            StringSerializer,
                            tmpShowAllDeeplink
                        )
                    maskLoadedFields = maskLoadedFields or 0b0100
                }

                // Because the earlier list is passed as previousValue, a repeated items key has
                // its entries appended to those already read rather than replacing them.
                3 -> {
                    tmpItems =
                        dec.decodeNullableSerializableElement(
                            serialDesc,
                            3,
                            serializers[3] as KSerializer<List<TryOnGroupItem>>,
                            tmpItems
                        )
                    maskLoadedFields = maskLoadedFields or 0b1000
                }

                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(serialDesc)
        // "type" is required
        if ((maskLoadedFields and 0b0001) != 0b0001) {
            // Throws MissingFieldException when bit 0 is clear. For example, input with only title
            // and items gives mask 0b1010, so type is reported missing.
            throwMissingFieldException(maskLoadedFields, 0b0001, serialDesc)
        }
        // The cast to TryOnGroupType holds because bit 0 is set only after
        // decodeSerializableElement assigned a non-null value.
        return TryOnGroup(
            tmpType as TryOnGroupType,
            tmpTitle,
            tmpShowAllDeeplink,
            tmpItems
        )
    }

    override fun serialize(encoder: Encoder, value: TryOnGroup) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        val serializers = TryOnGroup.childSerializers
        // type is written unconditionally, since it is required and never null, using the same
        // companion serializer that decoding reads with.
        output.encodeSerializableElement(
            serialDesc,
            0,
            serializers[0] as KSerializer<TryOnGroupType>,
            value.type
        )
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.title != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer, value.title)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.showAllDeeplink != null) {
            output.encodeNullableSerializableElement(
                serialDesc,
                2,
                StringSerializer,
                value.showAllDeeplink
            )
        }
        // items, like title and show_all_deeplink, is written only if non-null or if the format
        // asks for defaults, which for Json follows encodeDefaults. An empty list is still
        // written; a null one is not.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.items != null) {
            output.encodeNullableSerializableElement(
                serialDesc,
                3,
                serializers[3] as KSerializer<List<TryOnGroupItem>>,
                value.items
            )
        }
        output.endStructure(serialDesc)
    }
}
