/*
 * Saves one batch and returns the outcome as a value: a success object holding the batch, or an
 * error object holding the caught exception.
 */
package app.images

import android.net.Uri
import app.image.model.NetworkImage
import app.deletion.DeletePhotosError
import app.deletion.DeletePhotosSuccess

class ProcessImageBatch(
    private val processor: SaveGeneratedImages,
    private val batch: List<NetworkImage?>,
) {
    suspend fun invoke(): Any {
        return try {
            processor.invoke(batch)
            DeletePhotosSuccess(batch)
        } catch (e: Exception) {
            DeletePhotosError(e)
        }
    }
}
