/*
 * Holds the auth repository, the subscription checker that UserChangeLambda calls, and its own
 * coroutine scope.
 */
package app.flow2

import app.auth2.AuthRepository
import app.util4.SharedHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

public class UserSubscriptionObserver(
    internal val authRepository: AuthRepository,
    internal val subscriptionStateChecker: SubscriptionStateChecker,
    coroutineDispatchers: SharedHelper,
) {
    /**
     * Uses a SupervisorJob on Dispatchers.IO, so a failed child job leaves the scope usable.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
