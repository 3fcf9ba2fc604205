/*
 * Reads and writes FreeSubscriptionContent as a structure with one required Int element,
 * try_on_registration_tokens. The descriptor fixes that element at index 0, and childSerializers
 * lists serializers in the same index order. serialize and deserialize both go through that index,
 * so renaming or adding an element means changing all three together.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package subscription

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object FreeSubscriptionContentSerializer :
    GeneratedSerializer<FreeSubscriptionContent> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.zentenix.fashion.core.repository.config.api.entity.common.purchase.subscription.FreeSubscriptionContent",
            this,
            1,
        ).apply {
            // false marks the element as not optional, so a missing key is an error rather than a
            // default.
            addElement("try_on_registration_tokens", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer())

    override fun serialize(
        encoder: Encoder,
        value: FreeSubscriptionContent,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeIntElement(
            descriptor,
            0,
            value.tryOnRegistrationTokens,
        )
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): FreeSubscriptionContent {
        // 0 is only a placeholder; the result is never built unless seen shows the key was read.
        var tryOnRegistrationTokens: Int = 0
        var seen = 0
        decoder.decodeStructure(descriptor) {
            // Element indexes come in input order. -1 means the structure has no more elements,
            // and any index outside the descriptor throws UnknownFieldException.
            loop@ while (true) {
                when (
                    val i =
                        decodeElementIndex(
                            descriptor,
                        )
                ) {
                    -1 -> break@loop
                    0 -> {
                        tryOnRegistrationTokens =
                            decodeIntElement(
                                descriptor,
                                i,
                            )
                        // A repeated key just overwrites the value, and bit 1 stays set.
                        seen = 1
                    }

                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // The field is required
        if ((seen and 1) != 1) {
            // Passes the seen bits and the required mask 1 along with the descriptor, so the
            // exception can identify the missing element.
            throwMissingFieldException(seen, 1, descriptor)
        }
        return FreeSubscriptionContent(
            tryOnRegistrationTokens = tryOnRegistrationTokens,
        )
    }
}

/**
 * What the client configuration gives a user without a subscription: the number of try-on
 * registration tokens ("try_on_registration_tokens").
 */
@Serializable(with = FreeSubscriptionContentSerializer::class)
data class FreeSubscriptionContent(
    val tryOnRegistrationTokens: Int,
)
