package app.flow2

import app.auth2.AuthRepository
import app.util4.SharedHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

public class UserSubscriptionObserver(
    private val authenticationRepository: AuthRepository,
    internal val subscriptionStateChecker: SubscriptionStateChecker,
    coroutineDispatchers: SharedHelper,
) {
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
