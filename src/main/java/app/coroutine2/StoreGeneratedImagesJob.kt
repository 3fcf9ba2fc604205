/*
 * Logs the call, turns each given NetworkImage into a GeneratedImageEntity and saves the whole
 * list through the repository's local data source in a single call.
 */
package app.coroutine2

import app.image.GeneratedImageEntity
import app.image.model.NetworkImage
import logging.Logger
import app.ui.common.toRemoteModel

class StoreGeneratedImagesJob(private val repository: GeneratedImagesRepository,
                              private val prompt: String,
                              private val images: List<NetworkImage>) {

    suspend operator fun invoke() {
        Logger.i("storeGeneratedImages()")

        // Every entity gets the same prompt, while each keeps its own id and the model built by
        // toRemoteModel. An empty images list stores an empty list.
        val entities = images.map { networkImage ->
            GeneratedImageEntity(networkImage.id, prompt, networkImage.toRemoteModel())
        }
        repository.generatedImagesLocalDataSource.storeGeneratedImages(entities)
    }
}
