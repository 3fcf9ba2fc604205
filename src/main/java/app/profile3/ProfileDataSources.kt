/*
 * Bundles the purchases API and the local store that the purchase request lambdas share. fetch
 * runs one such lambda, converts its DTO into a SubscriptionResult and saves that locally before
 * returning it.
 */
package app.profile3

import app.data.TaskHolder
import app.beltevex.StableDiffusionApi
import profile.ProfileDTO
import app.subscription.SubscriptionResult
import app.util2.toPaintData
import app.profile2.saveProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileDataSources(
    val profilePurchasesRemoteDataSource: StableDiffusionApi,
    val profileLocalDataSource: TaskHolder
) {
    // Runs the remote call, converts its profile and stores the result locally.
    suspend fun fetch(function: suspend () -> ProfileDTO): SubscriptionResult {
        val result = function().toPaintData()
        // The save completes before the result is returned, so later local reads see it; if saving
        // throws, the caller gets the exception instead of the result.
        withContext(Dispatchers.IO) { profileLocalDataSource.saveProfile(result) }
        return result
    }
}
