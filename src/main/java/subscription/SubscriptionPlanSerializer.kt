/*
 * Converts SubscriptionPlan to and from a structure of three required elements: google_store_id
 * and id as strings, and interface as a nested SubscriptionPlanInterface handled by
 * SubscriptionPlanInterfaceSerializer. The interface key maps to the subscriptionPlanInterface
 * property, and google_store_id maps to googleStoreId. As in the other subscription serializers,
 * deserialize marks each element it reads in a bit of seen. It refuses to build the plan until all
 * three bits are present.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package subscription

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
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
internal object SubscriptionPlanSerializer :
    GeneratedSerializer<SubscriptionPlan> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.zentenix.fashion.core.repository.config.api.entity.common.purchase.subscription.SubscriptionPlan",
            this,
            3,
        ).apply {
            addElement("google_store_id", false)
            addElement("id", false)
            addElement("interface", false)
        }

    /**
     * Index 2 must be the same serializer that serialize and deserialize pass for the nested
     * element, so the descriptor and the data agree.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            SubscriptionPlanInterfaceSerializer,
        )

    override fun serialize(
        encoder: Encoder,
        value: SubscriptionPlan,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(
            descriptor,
            0,
            value.googleStoreId,
        )
        compositeEncoder.encodeStringElement(
            descriptor,
            1,
            value.id,
        )
        // The nested value is written as its own structure inside this one by
        // SubscriptionPlanInterfaceSerializer.serialize.
        compositeEncoder.encodeSerializableElement(
            descriptor,
            2,
            SubscriptionPlanInterfaceSerializer,
            value.subscriptionPlanInterface,
        )
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SubscriptionPlan {
        var googleStoreId: String? = null
        var id: String? = null
        // Null until read; requireNotNull runs only after the seen check proves every element was
        // decoded.
        var subscriptionPlanInterface: SubscriptionPlanInterface? = null
        var seen = 0
        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                when (
                    val i =
                        decodeElementIndex(
                            descriptor,
                        )
                ) {
                    -1 -> break@loop
                    0 -> {
                        googleStoreId =
                            decodeStringElement(
                                descriptor,
                                i,
                            )
                        seen = seen or 1
                    }

                    1 -> {
                        id =
                            decodeStringElement(
                                descriptor,
                                i,
                            )
                        seen = seen or 2
                    }

                    2 -> {
                        // An incomplete nested object throws from
                        // SubscriptionPlanInterfaceSerializer.deserialize, so bit 4 is never set
                        // for it.
                        subscriptionPlanInterface =
                            decodeSerializableElement(
                                descriptor,
                                i,
                                SubscriptionPlanInterfaceSerializer,
                                subscriptionPlanInterface,
                            )
                        seen = seen or 4
                    }

                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // All three fields are required
        if ((seen and 7) != 7) {
            // Example: a plan with id and interface but no google_store_id leaves seen = 2 or 4 =
            // 6. Since 6 and 7 differs from 7, the call throws.
            throwMissingFieldException(seen, 7, descriptor)
        }
        // Each requireNotNull here succeeds, since every set bit comes with an assignment from a
        // non-null decode call.
        return SubscriptionPlan(
            googleStoreId = requireNotNull(googleStoreId),
            id = requireNotNull(id),
            subscriptionPlanInterface =
            requireNotNull(
                subscriptionPlanInterface,
            ),
        )
    }
}
