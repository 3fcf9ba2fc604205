/*
 * Holds a list of SubscriptionBullet and two strings, offerSubtitle and offerTitle, which
 * SubscriptionInterfaceSerializer converts.
 */
package subscription

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = SubscriptionInterfaceSerializer::class)
data class SubscriptionInterface(
    val bullets: List<SubscriptionBullet>,
    val offerSubtitle: String,
    val offerTitle: String,
) {
    companion object {
        // Element serializers by index; null for the string elements
        val serializers: Array<KSerializer<*>?> =
            arrayOf(
                ListSerializer(
                    SubscriptionBulletSerializer,
                ),
                null,
                null,
            )
    }
}
