/*
 * Logs the call, then asks the holder's secondary source for my-photos matching searchQuery. That
 * source is cast to CompositeAdapter, which throws if it is another type.
 */
package app.coroutine2

import app.data.TaskHolder
import app.image.MyPhotoEntity
import app.image.model.NetworkImage
import logging.Logger
import app.look.bridge.CompositeAdapter

class GetLocalMyPhotosListJob(private val repository: TaskHolder,
                              private val searchQuery: String,
                              private val limit: Int?) {

    suspend operator fun invoke() : List<NetworkImage>? {
        Logger.i("getLocalMyPhotosList()")
        return (repository.secondary as CompositeAdapter).getMyPhotos(searchQuery)
    }
}
