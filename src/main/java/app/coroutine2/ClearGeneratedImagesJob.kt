/*
 * Logs the call, then clears the look images held by the repository's local data source.
 */
package app.coroutine2

import logging.Logger

class ClearGeneratedImagesJob(private val repository: GeneratedImagesRepository) {

    suspend fun run() {
        Logger.i("clearGeneratedImages()")
        repository.generatedImagesLocalDataSource.clearLookImages()
    }
}
