/*
 * Reruns the subscription check through the observer's checker each time it is called with a new
 * signed-in FirebaseUser.
 */
package app.flow2

import logging.Logger
import com.google.firebase.auth.FirebaseUser

// Suspend lambda run when the signed-in user changes.
internal class UserChangeLambda(
    private val outerSubscriptionUpdater: UserSubscriptionObserver,
) : suspend (FirebaseUser) -> Unit {
    override suspend fun invoke(updatedUser: FirebaseUser) {
        Logger.instance.info("startObservingUserChanging(): new user, let's update subscription")
        // Calls with forceNetworkLoading = true, and the checker logs any failure instead of
        // throwing it.
        outerSubscriptionUpdater.subscriptionStateChecker.checkSubscriptionState(forceNetworkLoading = true)
    }
}
