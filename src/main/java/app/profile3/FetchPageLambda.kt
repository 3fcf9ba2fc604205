/*
 * Reads the locally saved profile on the IO dispatcher; getProfile2 gives it to
 * updateWithSavedTime.
 */
package app.profile3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.profile2.getProfile

internal class FetchPageLambda(
    private val repository: ProfileRepository
) : suspend () -> Any? {

    override suspend fun invoke() = repository.run {
        withContext(Dispatchers.IO) { localDataSource.getProfile() }
    }
}
