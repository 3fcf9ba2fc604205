package app.profile3

import app.purchases.PurchaseBackendInfo
import kotlin.coroutines.Continuation

// The purchase sync lambdas under the names the purchase updater builds them by; the last argument
// is the decompiled suspend lambda's completion, which a lambda being built has none of.

/** Sets the purchase as the user's new subscription on the backend (POST /self/purchases/subscriptions). */
internal fun SetNewPurchaseLambda(
    repository: ProfileDataSources,
    purchase: PurchaseBackendInfo,
    completion: Continuation<*>?,
): suspend () -> profile.ProfileDTO = ClearCacheLambda(repository, purchase)

/** Updates the user's subscription with the purchase on the backend (PUT /self/purchases/subscriptions). */
internal fun UpdateWithNewPurchaseLambda(
    repository: ProfileDataSources,
    isSubscriptionEnabled: Boolean,
    purchase: PurchaseBackendInfo,
    completion: Continuation<*>?,
): suspend () -> profile.ProfileDTO = UpdateProfileLambda(repository, isSubscriptionEnabled, purchase)
