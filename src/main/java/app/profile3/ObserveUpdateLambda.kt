/*
 * Fetches the profile remotely on the IO dispatcher, then converts it with toPaintData after
 * leaving that dispatcher; getProfile2 hands it to updateWithSavedTime.
 */
package app.profile3

import app.util2.toPaintData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ObserveUpdateLambda(
    private val repository: ProfileRepository
) : suspend (Boolean) -> Any {

    override suspend fun invoke(data: Boolean) = repository.run {
        withContext(Dispatchers.IO) { remoteDataSource.getProfile() }.toPaintData()
    }
}
