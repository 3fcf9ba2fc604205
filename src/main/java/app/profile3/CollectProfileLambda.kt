/*
 * Saves a subscription result as the local profile on the IO dispatcher; getProfile2 calls it from
 * a lambda that casts the value first.
 */
package app.profile3

import app.subscription.SubscriptionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.profile2.saveProfile

internal class CollectProfileLambda(private val repository: ProfileRepository) : suspend (SubscriptionResult) -> Unit {

    override suspend fun invoke(state: SubscriptionResult) {
        repository.run { withContext(Dispatchers.IO) { localDataSource.saveProfile(state) } }
    }
}
