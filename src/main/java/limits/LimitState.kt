package limits

/**
 * The limit the user has come to when the limit dialog opens: the subscription's, which a
 * subscription lifts (the dialog offers the paywall), or the credits', with the credits left
 * (the dialog offers the bundles).
 */
sealed interface LimitState {
    data object Subscription : LimitState

    data class Credits(val amount: Int) : LimitState
}
