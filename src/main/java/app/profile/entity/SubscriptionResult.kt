package app.profile.entity

import app.image.model.Image2
import app.item.ItemType
import profile.Permissions
import profile.PurchaseInfo
import profile.SubscriptionState

/**
 * The signed-in user's profile as one row of the Room table `profile`: who the user is, the
 * account type and the purchase (subscription) state the backend reported.
 */
data class SubscriptionResult(
    val userId: String,
    val name: String,
    val userPic: Image2,
    val type: ItemType,
    val purchaseInfo: PurchaseInfo,
    val surveyUrl: String?,
) {
    /** The subscription's state, which the subscription checks read off the profile. */
    val subscription: SubscriptionState get() = purchaseInfo.subscription

    /** The user's free quota, which the limits work reads off the profile. */
    val permissions: Permissions get() = purchaseInfo.permissions

    /** The address of the user's picture, which the avatar views load. */
    val avatar: String? get() = userPic.imageUrl

    /** The survey link, under the name the promo reads it by (the promo invites to the survey at it). */
    val profilePicUrl: String? get() = surveyUrl

    /** This profile with the subscription's state replaced (as the fake-subscription switch shows it). */
    fun copy(subscription: SubscriptionState): SubscriptionResult =
        copy(purchaseInfo = purchaseInfo.copy(subscription = subscription))
}
