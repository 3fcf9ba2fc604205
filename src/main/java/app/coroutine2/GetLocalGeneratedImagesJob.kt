/*
 * Logs the call, then returns whatever the repository's local data source gives for searchQuery
 * from its generated images: a list of NetworkImage, or null.
 */
package app.coroutine2

import app.image.GeneratedImageEntity
import app.image.model.NetworkImage
import logging.Logger

class GetLocalGeneratedImagesJob(private val repository: GeneratedImagesRepository,
                                 private val searchQuery: String,
                                 private val limit: Int?) {

    suspend operator fun invoke() : List<NetworkImage>? {
        Logger.i("getLocalGeneratedImagesList()")
        return repository.generatedImagesLocalDataSource.getGeneratedImages(searchQuery)
    }
}
