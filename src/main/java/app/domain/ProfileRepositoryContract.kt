package app.domain

import app.subscription.SubscriptionResult

/** The profile repository's type as the domain layer names it; ProfileRepository implements it. */
interface ProfileRepositoryContract {
    /** The user's profile, read from the backend when [forceRefresh] is set or the stored one is old. */
    suspend fun getProfile(forceRefresh: Boolean): SubscriptionResult
}
