package account

import app.profile3.ProfileRepository
import app.logging.Logger3

/**
 * The account's state as the outfit library's action-sheet listener checks it: the user's
 * subscription, as the profile last read from the backend says (the flag SubscriptionStateChecker
 * reads). A profile that cannot be read counts as no subscription.
 */
class AccountState(val subscription: Subscription) {

    /** The account's subscription. */
    class Subscription(private val active: Boolean) {
        fun isActive(): Boolean = active
    }
}

/** Reads the account's state from the profile (from its store, else the backend). */
suspend fun ProfileRepository.accountState(): AccountState {
    val active = try {
        getProfile(false).subscription.isActive
    } catch (e: Exception) {
        Logger3.ui.error(e)
        false
    }
    return AccountState(AccountState.Subscription(active))
}
