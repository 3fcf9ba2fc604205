/*
 * Serves the user's profile through the CachedLoader base class and refreshes it on demand.
 * getProfile2 wraps this repository in three lambda objects for remote load, local read and local
 * save, passes them with a one-hour TTL to the inherited updateWithSavedTime, and casts the
 * untyped result back. refreshProfile goes around that path: it fetches remotely, clears the local
 * copy and returns the converted profile.
 */
package app.profile3

import app.cache.loader.CachedLoader
import app.data.TaskHolder
import app.domain.ProfileRepositoryContract
import app.logging.Logger3
import app.outfit3.AppPreferences
import app.remote.EntityWriter
import app.subscription.SubscriptionResult
import app.util2.toPaintData
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.profile2.clearProfile

class ProfileRepository(
    timeSaver: AppPreferences,
    profileRemoteDataSource: EntityWriter,
    profileLocalDataSource: TaskHolder
) : CachedLoader("ProfileRepository", timeSaver), ProfileRepositoryContract {

    val remoteDataSource: EntityWriter = profileRemoteDataSource
    val localDataSource: TaskHolder = profileLocalDataSource

    /** The last profile the local profile flow emitted. */
    var cachedProfile: SubscriptionResult? = null

    companion object {
        /**
         * One hour, passed as the time limit on every getProfile2 call.
         */
        val CACHE_TTL = 1.hours
    }

    suspend fun getProfile2(forceUpdate: Boolean): SubscriptionResult = run {
        Logger3.log("getProfile(): forceUpdate - $forceUpdate")
        // The returned value is cast; anything that is not a SubscriptionResult throws
        // ClassCastException here.
        updateWithSavedTime(
            this,
            CACHE_TTL,
            forceUpdate,
            ObserveUpdateLambda(this),
            FetchPageLambda(this),
            { CollectProfileLambda(this)(it as SubscriptionResult) }
        ) as SubscriptionResult
    }

    /** The profile (the Room `profile` row, loaded as getProfile2 does), under the name its readers call. */
    override suspend fun getProfile(forceRefresh: Boolean): SubscriptionResult = getProfile2(forceRefresh)

    suspend fun refreshProfile(): SubscriptionResult {
        val profile = withContext(Dispatchers.IO) { remoteDataSource.refreshProfile() }
        // Clearing runs only after the remote fetch returns, so a failed fetch keeps the stored
        // copy; the fresh profile is not saved locally here.
        withContext(Dispatchers.IO) { localDataSource.clearProfile() }
        return profile.toPaintData()
    }
}
