/*
 * Holds a single title value, serialized under bullet_title; toString prints Bullet(title=...).
 */
package subscription

import kotlinx.serialization.Serializable

@Serializable(with = SubscriptionBulletSerializer::class)
data class SubscriptionBullet(
    val title: String,
) {
    override fun toString(): String = "Bullet(title=$title)"

    companion object
}
