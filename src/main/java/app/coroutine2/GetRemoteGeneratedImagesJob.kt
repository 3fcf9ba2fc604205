/*
 * Logs the call, then fetches one page of generated images from the remote API, passing nextPage
 * and limit through unchanged, even when they are null.
 */
package app.coroutine2

import logging.Logger
import app.paging2.PaginationOffset

class GetRemoteGeneratedImagesJob(private val repository: GeneratedImagesRepository,
                                  private val nextPage: PaginationOffset?,
                                  private val limit: Int?) {

    suspend operator fun invoke() : LooksPageResponseDto? {
        Logger.i("getRemoteGeneratedImagesList()")
        return repository.generatedImagesRemoteDataSource.getGeneratedImages(nextPage, limit)
    }
}
