/*
 * Converts SubscriptionInterface to and from a structure of three required elements: bullets,
 * offer_subtitle and offer_title at indexes 0, 1 and 2. The bullets element uses the list
 * serializer kept in SubscriptionInterface.serializers, and the other two are plain strings.
 * deserialize records each element it reads as one bit of seen (1, 2 or 4). It builds the object
 * only when all three bits are set.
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
internal object SubscriptionInterfaceSerializer :
    GeneratedSerializer<SubscriptionInterface> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.zentenix.fashion.core.repository.config.api.entity.common.purchase.subscription.SubscriptionInterface",
            this,
            3,
        ).apply {
            addElement("bullets", false)
            addElement("offer_subtitle", false)
            addElement("offer_title", false)
        }

    /**
     * The array order must follow the descriptor indexes. Index 0 takes the shared list
     * serializer, and !! fails at once if that slot is null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            SubscriptionInterface.serializers[0]!!,
            String.serializer(),
            String.serializer(),
        )

    @Suppress("UNCHECKED_CAST")
    override fun serialize(
        encoder: Encoder,
        value: SubscriptionInterface,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The cast is unchecked; it holds because slot 0 is a ListSerializer of
        // SubscriptionBulletSerializer.
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            SubscriptionInterface.serializers[0] as KSerializer<List<SubscriptionBullet>>,
            value.bullets,
        )
        compositeEncoder.encodeStringElement(
            descriptor,
            1,
            value.offerSubtitle,
        )
        compositeEncoder.encodeStringElement(
            descriptor,
            2,
            value.offerTitle,
        )
        compositeEncoder.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SubscriptionInterface {
        val serializers = SubscriptionInterface.serializers
        // Each local starts null so that unread elements stay null; the seen check throws before
        // requireNotNull could meet one.
        var bullets: List<SubscriptionBullet>? = null
        var offerSubtitle: String? = null
        var offerTitle: String? = null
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
                        // The current bullets value is passed as the previous value, and it is
                        // null unless the key appears twice.
                        bullets =
                            decodeSerializableElement(
                                descriptor,
                                i,
                                serializers[0] as KSerializer<List<SubscriptionBullet>>,
                                bullets,
                            )
                        // OR keeps the bits of elements read earlier, since keys may arrive in any
                        // order.
                        seen = seen or 1
                    }

                    1 -> {
                        offerSubtitle =
                            decodeStringElement(
                                descriptor,
                                i,
                            )
                        seen = seen or 2
                    }

                    2 -> {
                        offerTitle =
                            decodeStringElement(
                                descriptor,
                                i,
                            )
                        seen = seen or 4
                    }

                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // All three fields are required
        if ((seen and 7) != 7) {
            // Example: input with bullets and offer_title but no offer_subtitle ends with seen = 1
            // or 4 = 5, and 5 and 7 = 5, so this throws with mask 7.
            throwMissingFieldException(seen, 7, descriptor)
        }
        return SubscriptionInterface(
            bullets = requireNotNull(bullets),
            offerSubtitle = requireNotNull(offerSubtitle),
            offerTitle = requireNotNull(offerTitle),
        )
    }
}
