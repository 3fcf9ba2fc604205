/*
 * Logs the call, then clears stored my-photos through the holder's secondary source, which must be
 * a CompositeAdapter or the cast throws.
 */
package app.coroutine2

import app.data.TaskHolder
import logging.Logger
import app.look.bridge.CompositeAdapter

class ClearMyPhotosListJob(private val repository: TaskHolder) {

    suspend fun run() {
        Logger.i("clearMyPhotosList()")
        (repository.secondary as CompositeAdapter).clearMyPhotos()
    }
}
