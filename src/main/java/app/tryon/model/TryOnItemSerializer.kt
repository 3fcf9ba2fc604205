/*
 * Reads and writes TryOnItem as three elements: a required id, plus optional detailed_info and
 * onboarding objects handled by DetailedInfoSerializer and OnboardingSerializer. Decoding loops
 * over elements in any order, hands each nested object to its serializer and marks each element in
 * a bit mask. Once the structure closes, it rejects input that lacks id. Encoding always writes id
 * and writes the nested objects only when non-null or when the format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tryon.model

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

object TryOnItemSerializer : GeneratedSerializer<TryOnItem> {
    /**
     * Element indices 0 to 2 here must match the constructor argument order and the when branches
     * below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.zentenix.fashion.core.repository.config.api.entity.common.tryon.TryOnItem",
            this,
            3
        ).also { pluginClassDesc ->
            pluginClassDesc.addElement("id", isOptional = false)
            pluginClassDesc.addElement("detailed_info", isOptional = true)
            pluginClassDesc.addElement("onboarding", isOptional = true)
        }

    /**
     * id gets plain StringSerializer as a required non-null element; the two nested serializers
     * pass through AppUtils.nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            AppUtils.nullable(
                DetailedInfoSerializer
            ),
            AppUtils.nullable(
                OnboardingSerializer
            )
        )
    }

    override fun deserialize(decoder: Decoder): TryOnItem {
        val serialDesc = descriptor
        val dec = decoder.beginStructure(serialDesc)
        var maskLoadedFields = 0b000
        var tmpId: String? = null
        var tmpDetailedInfo: DetailedInfo? = null
        var tmpOnboarding: Onboarding? = null
        while (true) {
            // Any index other than 0, 1, 2 or DECODE_DONE raises UnknownFieldException.
            when (val i = dec.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> break

                0 -> {
                    tmpId = dec.decodeStringElement(serialDesc, 0)
                    maskLoadedFields = maskLoadedFields or 0b0001
                }

                // Delegates the whole nested object to DetailedInfoSerializer, which opens and
                // closes its own structure inside this one.
                1 -> {
                    tmpDetailedInfo =
                        dec.decodeNullableSerializableElement(
                            serialDesc,
                            1,
                            DetailedInfoSerializer,
                            tmpDetailedInfo
                        )
                    maskLoadedFields = maskLoadedFields or 0b0010
                }

                2 -> {
                    tmpOnboarding =
                        dec.decodeNullableSerializableElement(
                            serialDesc,
                            2,
                            OnboardingSerializer,
                            tmpOnboarding
                        )
                    maskLoadedFields = maskLoadedFields or 0b0100
                }

                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(serialDesc)
        // "id" is required
        if ((maskLoadedFields and 0b0001) != 0b0001) {
            // Throws MissingFieldException when bit 0 is clear. For example, input holding only
            // detailed_info and onboarding leaves the mask at 0b0110, so id is reported missing.
            throwMissingFieldException(maskLoadedFields, 0b0001, serialDesc)
        }
        // The cast to String holds because bit 0 is set only after decodeStringElement returns a
        // value.
        return TryOnItem(
            tmpId as String,
            tmpDetailedInfo,
            tmpOnboarding
        )
    }

    override fun serialize(encoder: Encoder, value: TryOnItem) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // id is written unconditionally, as it is required and never null.
        output.encodeStringElement(serialDesc, 0, value.id)
        // Each nested object is written only if non-null or if the format asks for defaults, so
        // under default Json a TryOnItem with only an id encodes as a single id key.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.detailedInfo != null) {
            output.encodeNullableSerializableElement(
                serialDesc,
                1,
                DetailedInfoSerializer,
                value.detailedInfo
            )
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.onboarding != null) {
            output.encodeNullableSerializableElement(
                serialDesc,
                2,
                OnboardingSerializer,
                value.onboarding
            )
        }
        output.endStructure(serialDesc)
    }
}
