/*
 * Maps SubscriptionBullet to a structure with one required string element, bullet_title, at index
 * 0, which holds the title property. serialize writes that element between beginStructure and
 * endStructure. deserialize loops over the decoded indexes, stores the string and sets bit 1, then
 * checks that bit before building the object.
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
internal object SubscriptionBulletSerializer :
    GeneratedSerializer<SubscriptionBullet> {
    /**
     * This serial name is the one formats see, not the Kotlin class name SubscriptionBullet.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.zentenix.fashion.core.repository.config.api.entity.common.purchase.subscription.SubscriptionInterface.Bullet",
            this,
            1,
        ).apply {
            addElement("bullet_title", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer())

    override fun serialize(
        encoder: Encoder,
        value: SubscriptionBullet,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(
            descriptor,
            0,
            value.title,
        )
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SubscriptionBullet {
        // Null until the element is read; once the seen check passes, requireNotNull cannot fail.
        var bulletTitle: String? = null
        var seen = 0
        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                // Only index 0 is accepted: -1 ends the loop and any other index throws
                // UnknownFieldException.
                when (
                    val i =
                        decodeElementIndex(
                            descriptor,
                        )
                ) {
                    -1 -> break@loop
                    0 -> {
                        bulletTitle =
                            decodeStringElement(
                                descriptor,
                                i,
                            )
                        seen = 1
                    }

                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // The field is required
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // Example: input with no bullet_title leaves seen at 0, so throwMissingFieldException is
        // reached before this line.
        return SubscriptionBullet(requireNotNull(bulletTitle))
    }
}
