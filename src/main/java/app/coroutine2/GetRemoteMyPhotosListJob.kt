/*
 * Logs the call, then fetches one page of my-photos from the holder's primary source, passing
 * nextPage and limit through. The primary source must be a StableDiffusionApi or the cast throws.
 */
package app.coroutine2

import app.data.TaskHolder
import logging.Logger
import app.beltevex.StableDiffusionApi
import app.paging2.PaginationOffset

class GetRemoteMyPhotosListJob(private val repository: TaskHolder,
                               private val nextPage: PaginationOffset?,
                               private val limit: Int?) {

    suspend operator fun invoke() : LooksPageResponseDto? {
        Logger.i("getRemoteMyPhotosList()")
        return (repository.primary as StableDiffusionApi).getMyPhotos(nextPage, limit)
    }
}
