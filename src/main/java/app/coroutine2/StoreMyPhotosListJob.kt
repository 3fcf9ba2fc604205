/*
 * Logs the call, maps each NetworkImage to a MyPhotoEntity and stores them all through the
 * holder's secondary source, which is cast to CompositeAdapter.
 */
package app.coroutine2

import app.data.TaskHolder
import app.image.MyPhotoEntity
import app.image.model.NetworkImage
import logging.Logger
import app.look.bridge.CompositeAdapter
import app.ui.common.toRemoteModel

class StoreMyPhotosListJob(private val repository: TaskHolder,
                           private val prompt: String,
                           private val images: List<NetworkImage>) {

    suspend operator fun invoke() {
        Logger.i("storeMyPhotosList()")
        // All entities share the one prompt, and each keeps its image id and its toRemoteModel
        // form. The cast on the next line throws if secondary is not a CompositeAdapter.
        val entities = images.map { networkImage ->
            MyPhotoEntity(networkImage.id, prompt, networkImage.toRemoteModel())
        }
        (repository.secondary as CompositeAdapter).storeMyPhotos(entities)
    }
}
